/*
 * Drives the watermark camera under Robolectric with native graphics, so the watermark bitmap and
 * the saved JPEG hold real pixels. Each test starts from open(), which stores a logged-in user and
 * launches the screen for a photo. markedPixelsOfPhoto then shoots, confirms and counts the pixels
 * that differ from the plain frame, so each watermark setting is judged by how many pixels it
 * adds.
 */
package cn.cb.watermarkcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import cn.cb.watermarkcamera.activity.CustomCameraActivity;
import com.selvenor.UserInfoDb;
import com.selvenor.bean.UserInfoBean;
import com.selvenor.utils.GsonUtils;
import com.solravex.emergencyworkstation.AppTesting;
import java.io.File;
import java.nio.file.Files;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The watermark camera: a photo is returned as a JPEG with the chosen watermark drawn at its top left. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatermarkCameraTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private Activity camera;
  private ActivityController<CustomCameraActivity> controller;

  @Before public void open() {
    UserInfoDb.INSTANCE.saveUserBean(app, GsonUtils.parseAny("{\"id\":\"1\",\"realname\":\"张伟\"}", UserInfoBean.class));
    Intent intent = new Intent(app, CustomCameraActivity.class).putExtra("title", "堤防巡查")
        .putExtra("path", new File(app.getCacheDir(), "image").getAbsolutePath()).putExtra("key", "dike_img").putExtra("type", "image");
    // setup() takes the activity through create, start and resume. The idle that follows lets the
    // posted watermark refreshes run.
    controller = Robolectric.buildActivity(CustomCameraActivity.class, intent).setup();
    camera = controller.get();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Takes a photo, confirms it and reads the JPEG the screen returns; counts the watermark's pixels. */
  private int markedPixelsOfPhoto() throws Exception {
    camera.findViewById(R.id.iv_record).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Thread.sleep(1100); // the screen ignores a second tap within a second
    camera.findViewById(R.id.camera_btn_confirm).performClick();
    // Confirming finishes the screen with its result, and the result intent carries the JPEG path
    // under fileOutPath.
    assertTrue(camera.isFinishing());
    Intent result = shadowOf(camera).getResultIntent();
    byte[] jpeg = Files.readAllBytes(new File(result.getStringExtra("fileOutPath")).toPath());
    Bitmap photo = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    int marked = 0;
    for (int x = 0; x < photo.getWidth(); x++) {
      for (int y = 0; y < photo.getHeight(); y++) {
        int p = photo.getPixel(x, y);
        // Color.DKGRAY has red 0x44 (68). A pixel with red 120 differs by 52 and counts; one with
        // red 90 differs by 22 and does not. The removal test expects 0, so every pixel of the
        // plain frame stays within 40 of that value.
        if (Math.abs(Color.red(p) - Color.red(Color.DKGRAY)) > 40) marked++;
      }
    }
    return marked;
  }

  @Test public void photoIsReturnedWithTheWatermark() throws Exception {
    // 500 pixels is the floor for a watermark being drawn at all; with no watermark the count is
    // 0, as the removal test shows.
    assertTrue(markedPixelsOfPhoto() > 500);
  }

  @Test public void afterTheScreenTurnsThePhotoStillHasTheWatermark() throws Exception {
    // recreate() rebuilds the activity as a rotation does, running onCreate again with new camera
    // and watermark fragments. The test checks that the watermark still reaches the camera
    // afterwards.
    camera = controller.recreate().get();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(markedPixelsOfPhoto() > 500);
  }

  @Test public void removingTheWatermarkLeavesThePlainFrame() throws Exception {
    ((View) AppTesting.shown(camera, "去除水印").getParent()).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Waits past the one-second tap guard again before markedPixelsOfPhoto taps record.
    Thread.sleep(1100);
    assertEquals(0, markedPixelsOfPhoto());
  }

  /** Taps the edit button of that watermark in the menu. */
  private void editInMenu(String watermark) {
    View row = AppTesting.shown(camera, watermark);
    while (row.findViewById(R.id.edit) == null) row = (View) row.getParent();
    row.findViewById(R.id.edit).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test public void projectWatermarkIsDrawnOnThePhoto() throws Exception {
    // Editing the project watermark switches the top-left layer to it.
    editInMenu("项目水印");
    Thread.sleep(1100);
    assertTrue(markedPixelsOfPhoto() > 500);
  }

  @Test public void titleRowTurnedOffInTheStyleEditorIsLeftOut() throws Exception {
    int withTitle = markedPixelsOfPhoto();
    // Taking a photo ends the first screen, so open() launches a new one for the second shot.
    open();
    editInMenu("自定义水印");
    ((CompoundButton) camera.findViewById(R.id.title_switch)).setChecked(false);
    shadowOf(Looper.getMainLooper()).idle();
    int withoutTitle = markedPixelsOfPhoto();
    assertTrue(withoutTitle + " of " + withTitle, withoutTitle > 0 && withoutTitle < withTitle);
  }

  @Test public void videoIsRecordedToAnMp4AndReturned() throws Exception {
    // Switches the screen to video. The two record taps below start and then stop recording, each
    // spaced past the one-second guard.
    camera.findViewById(R.id.video).performClick();
    Thread.sleep(1100);
    camera.findViewById(R.id.iv_record).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Thread.sleep(1100);
    camera.findViewById(R.id.iv_record).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Thread.sleep(1100);
    camera.findViewById(R.id.camera_btn_confirm).performClick();
    String video = shadowOf(camera).getResultIntent().getStringExtra("fileOutPath");
    // The path is the assertion message, so a failure shows which file was returned.
    assertTrue(video, video.endsWith(".mp4") && new File(video).exists());
  }
}
