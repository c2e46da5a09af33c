/*
 * Checks the greenDAO layer against Robolectric's SQLite: DaoUtils.init picks the database file,
 * and each *Utils helper reads and writes through it. Async calls answer on the main thread, so
 * tests wait with await, which runs the main looper until a callback has set its AtomicReference.
 * Direct calls on a helper's daoSession DAOs are synchronous and need no waiting.
 */
package com.privevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import com.privevio.entity.DaoMaster;
import com.privevio.entity.DictCodeTable;
import com.privevio.entity.census.InvestigationAirForest;
import com.privevio.entity.flood.FloodPier;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The greenDAO layer: DaoUtils.init opens the user's SQLite database, the *Utils read and write it. */
@RunWith(RobolectricTestRunner.class)
public class DaoUtilsTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Before public void openUserDb() {
    // Every test starts on admin.db. A test that calls init again moves the helpers it then uses
    // to the other file.
    DaoUtils.init(app, "admin.db");
  }

  /** Waits for a callback that greenDAO's async thread hands to the main thread. */
  private static <T> T await(AtomicReference<T> ref) {
    // Gives up after 5 s and returns whatever is set, so a callback that never arrives shows up as
    // null in the assertion.
    long end = System.currentTimeMillis() + 5000;
    // A callback that delivers null looks the same as no callback. That is why the test expecting
    // null also sets a separate flag.
    while (ref.get() == null && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.yield();
    }
    return ref.get();
  }

  private static FloodPier pier(String id, String name) {
    FloodPier p = new FloodPier();
    p.setId(id);
    p.setName(name);
    return p;
  }

  @Test public void dictionaryStoredAsAtLoginIsReadBackByKeyValueAndText() {
    AtomicReference<Boolean> stored = new AtomicReference<>();
    // The insert starts from the delete's callback, so it runs only after the table is empty.
    // stored receives the insert's success flag.
    DaoUtils.getDictCodeUtils().deleteAll(DictCodeTable.class, ok ->
        DaoUtils.getDictCodeUtils().insertAll(DictCodeTable.class, Arrays.asList(
            new DictCodeTable("1", "男", "性别", "sex"), new DictCodeTable("2", "女", "性别", "sex"),
            new DictCodeTable("A01", "应急局", "应急局", "A01")), stored::set));
    assertEquals(true, await(stored));

    AtomicReference<List<DictCodeTable>> byKey = new AtomicReference<>();
    DaoUtils.getDictCodeUtils().getInfoLstByKey("sex", byKey::set);
    // Of the three rows, only the two under key "sex" match.
    assertEquals(2, await(byKey).size());
    AtomicReference<DictCodeTable> byValue = new AtomicReference<>();
    // Looks up by key and value: "sex" with "2" is the 女 row.
    DaoUtils.getDictCodeUtils().getInfoLstByValue("sex", "2", byValue::set);
    assertEquals("女", await(byValue).getText());
    AtomicReference<List<DictCodeTable>> byText = new AtomicReference<>();
    // Looks up by key and text: "男" under "sex" gives the row with value "1", and only that row.
    DaoUtils.getDictCodeUtils().getInfoLst("sex", "男", byText::set);
    assertEquals("1", await(byText).get(0).getValue());
    assertEquals(1, byText.get().size());
  }

  @Test public void recordSyncedTwiceUnderOneIdStaysOneRow() {
    // The second call uses the same id p1, so it replaces the first row instead of adding one, and
    // the newer name is kept.
    DaoUtils.getFloodPierUtils().daoSession.getFloodPierDao().insertOrReplace(pier("p1", "一号码头"));
    DaoUtils.getFloodPierUtils().daoSession.getFloodPierDao().insertOrReplace(pier("p1", "一号码头(新)"));
    AtomicReference<List<FloodPier>> all = new AtomicReference<>();
    DaoUtils.getFloodPierUtils().queryAll(FloodPier.class, null, all::set);
    assertEquals(1, await(all).size());
    AtomicReference<FloodPier> one = new AtomicReference<>();
    DaoUtils.getFloodPierUtils().getInfoById("p1", one::set);
    assertEquals("一号码头(新)", await(one).getName());
  }

  @Test public void deleteAllEmptiesOnlyThatTable() {
    DaoUtils.getFloodPierUtils().daoSession.getFloodPierDao().insert(pier("p2", "二号码头"));
    DaoUtils.getInvestigationAirForestUtils().daoSession.getInvestigationAirForestDao().insert(new InvestigationAirForest());
    // A synchronous call on the session, so the counts below are already final.
    DaoUtils.getFloodPierUtils().daoSession.deleteAll(FloodPier.class);
    assertEquals(0, DaoUtils.getFloodPierUtils().daoSession.getFloodPierDao().count());
    // The other table's row survives, so deleteAll reaches only FloodPier's table.
    assertEquals(1, DaoUtils.getInvestigationAirForestUtils().daoSession.getInvestigationAirForestDao().count());
  }

  @Test public void reInitWithAnotherUserOpensThatUsersDatabase() {
    DaoUtils.getInvestigationAirForestUtils().daoSession.getInvestigationAirForestDao().insert(new InvestigationAirForest());
    // From here on the helpers use other.db, whose table is empty although admin.db got a row
    // above.
    DaoUtils.init(app, "other.db");
    assertEquals(0, DaoUtils.getInvestigationAirForestUtils().daoSession.getInvestigationAirForestDao().count());
    AtomicReference<FloodPier> none = new AtomicReference<>();
    AtomicReference<Boolean> answered = new AtomicReference<>();
    // A missing id answers with null, so await waits on the answered flag instead.
    DaoUtils.getFloodPierUtils().getInfoById("missing", p -> { none.set(p); answered.set(true); });
    assertEquals(true, await(answered));
    assertNull(none.get());
    assertNotNull(DaoUtils.getDictCodeUtils().daoSession);
  }

  @Test public void anUpdateThatRaisesTheSchemaKeepsTheStoredRecords() {
    SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("old.db"), null);
    // Builds a database whose FLOOD_PIER table has only the columns listed here.
    old.execSQL("CREATE TABLE \"FLOOD_PIER\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"ID\" TEXT UNIQUE, \"NAME\" TEXT,"
        + " \"LONGITUDE\" REAL NOT NULL, \"LATITUDE\" REAL NOT NULL)");
    old.execSQL("INSERT INTO \"FLOOD_PIER\" (\"ID\", \"NAME\", \"LONGITUDE\", \"LATITUDE\") VALUES ('p1', '一号码头', 121.4, 28.6)");
    // One version below the current schema, so opening the file through DaoMaster runs onUpgrade
    // rather than onCreate.
    old.setVersion(DaoMaster.SCHEMA_VERSION - 1);
    old.close();
    DaoUtils.init(app, "old.db");
    AtomicReference<FloodPier> kept = new AtomicReference<>();
    DaoUtils.getFloodPierUtils().getInfoById("p1", kept::set);
    // The row written before the upgrade is still readable after the missing columns were added.
    assertEquals("一号码头", await(kept).getName());
    // Inserting a full entity works only if every column the DAO writes now exists.
    DaoUtils.getFloodPierUtils().daoSession.getFloodPierDao().insert(pier("p2", "二号码头"));
    // Two rows: the old one and the new one.
    assertEquals(2, DaoUtils.getFloodPierUtils().daoSession.getFloodPierDao().count());
  }
}
