/*
 * Holds typed references to the views of the fragment_comprehensiv_display layout, so callers
 * reach them through fields instead of repeated lookups. Control enters through either inflate
 * overload, which inflates the layout and hands its root to bind, or goes straight to bind when
 * the caller already has an inflated view tree. bind looks up each id in turn, stops at the first
 * one that is absent and throws, and otherwise passes every found view to the private constructor
 * in one call. The resulting object never changes: every field is final and set once, and getRoot
 * returns the RelativeLayout the views were found under.
 */
package com.solravex.emergencyworkstation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvenor.view.GisBoxView;
import com.selvenor.widget.AutoPollRecyclerView;
import com.selvenor.widget.IconTextView;
import com.solravex.emergencyworkstation.R;
import com.luck.picture.lib.photoview.PhotoView;

/**
 * Implements ViewBinding, so code written against that interface can ask for getRoot without
 * knowing this concrete type. Instances come only from bind, because the constructor is private,
 * so every object that exists has passed all of bind's checks.
 */
public final class FragmentComprehensivDisplayBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it was given to RelativeLayout just before
   * constructing, so a layout whose top element is another class fails inside bind rather than
   * when a caller later uses this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconTextView appLayerClose;

  @NonNull
  public final LinearLayout appLayerLayout;

  /**
   * Declared with the library's AutoPollRecyclerView type, so the cast in bind fails with
   * ClassCastException if the layout places a view of any other class under auto_recycler. The
   * field type and the layout element must change together.
   */
  @NonNull
  public final AutoPollRecyclerView autoRecycler;

  /**
   * Each GisBoxView field is filled from the id with the same letters in snake_case, for example
   * bxyzbxqy from R.id.bxyzbxqy. Renaming the id in the layout means renaming the matching field,
   * constructor parameter, lookup in bind and every caller in step.
   */
  @NonNull
  public final GisBoxView bxyzbxqy;

  /**
   * The FrameLayout slots such as childFrame, leftFrame and rightFrame are bound as plain
   * containers. This class only stores the references and adds no child views to them.
   */
  @NonNull
  public final FrameLayout childFrame;

  @NonNull
  public final LinearLayout cztLayout;

  @NonNull
  public final GisBoxView dxcs;

  @NonNull
  public final GisBoxView dxqyjydw;

  @NonNull
  public final GisBoxView dzzyjydyzb;

  @NonNull
  public final GisBoxView fmksczt;

  @NonNull
  public final LinearLayout fmkscztLayout;

  /**
   * Rows in the fqxx, sqxx, swxx and yqxx groups come in pairs: a LinearLayout field and an
   * ImageView field whose name adds Img. bind looks up the two ids separately and does not check
   * that the image sits inside the row, so either element can move within the layout without
   * touching this class, as long as both ids remain.
   */
  @NonNull
  public final LinearLayout fqxxAll;

  @NonNull
  public final ImageView fqxxAllImg;

  @NonNull
  public final LinearLayout fqxxEightNine;

  @NonNull
  public final ImageView fqxxEightNineImg;

  /**
   * Group containers such as fqxxLayout are looked up by their own id just like their rows, not
   * taken from a row's parent. They keep pointing at the right element even if the layout nests
   * them differently.
   */
  @NonNull
  public final LinearLayout fqxxLayout;

  @NonNull
  public final LinearLayout fqxxSeven;

  @NonNull
  public final ImageView fqxxSevenImg;

  @NonNull
  public final LinearLayout fqxxTenEleven;

  @NonNull
  public final ImageView fqxxTenElevenImg;

  @NonNull
  public final LinearLayout fqxxTwelve;

  @NonNull
  public final ImageView fqxxTwelveImg;

  @NonNull
  public final LinearLayout fqxxZeroSix;

  @NonNull
  public final ImageView fqxxZeroSixImg;

  @NonNull
  public final GisBoxView fwss;

  @NonNull
  public final LinearLayout fwssLayout;

  /**
   * fxtlAll and yjpcAll are GisBoxViews with no Img partner, unlike the All entries of the fqxx,
   * sqxx, swxx and yqxx groups, which are LinearLayouts paired with an ImageView. Code that treats
   * every All field alike must allow for these two types.
   */
  @NonNull
  public final GisBoxView fxtlAll;

  @NonNull
  public final GisBoxView fxtlByhl;

  @NonNull
  public final GisBoxView fxtlDw;

  @NonNull
  public final GisBoxView fxtlDzzhyhd;

  @NonNull
  public final LinearLayout fxtlLayout;

  @NonNull
  public final GisBoxView fxtlMt;

  @NonNull
  public final GisBoxView fxtlSd;

  @NonNull
  public final GisBoxView fxtlSk;

  @NonNull
  public final GisBoxView fxtlWf;

  @NonNull
  public final GisBoxView fxtlWzk;

  @NonNull
  public final GisBoxView fxtlXctd;

  @NonNull
  public final GisBoxView fxtlYld;

  @NonNull
  public final GisBoxView fxtlZjgd;

  @NonNull
  public final GisBoxView ggwhcs;

  @NonNull
  public final GisBoxView hgyq;

  @NonNull
  public final GisBoxView hkhlzdyzb;

  /**
   * homeFqxx, homeSqxx, homeSwxx, homeTflj and homeYqxx are TextViews, while homeQxxx, declared
   * among them, is a LinearLayout. The cast in bind follows each declared type, so changing one of
   * these elements' class in the layout means changing its field type here as well.
   */
  @NonNull
  public final TextView homeFqxx;

  @NonNull
  public final LinearLayout homeQxxx;

  @NonNull
  public final TextView homeSqxx;

  @NonNull
  public final TextView homeSwxx;

  @NonNull
  public final TextView homeTflj;

  @NonNull
  public final TextView homeYqxx;

  @NonNull
  public final GisBoxView hsjydyzb;

  @NonNull
  public final GisBoxView hxfczt;

  @NonNull
  public final LinearLayout hxfcztLayout;

  @NonNull
  public final IconTextView imageLayerClose;

  /**
   * imageLayerLayout is a RelativeLayout, unlike the LinearLayout used for appLayerLayout and
   * projectLayerLayout. Its field type, constructor parameter type and the cast in bind must stay
   * in step with the layout element.
   */
  @NonNull
  public final RelativeLayout imageLayerLayout;

  @NonNull
  public final GisBoxView jfxjsltksczt;

  @NonNull
  public final GisBoxView jsfjsdxksczt;

  @NonNull
  public final GisBoxView jyjqjqz;

  @NonNull
  public final GisBoxView jznl;

  @NonNull
  public final LinearLayout jznlLayout;

  @NonNull
  public final GisBoxView jzwzcbk;

  @NonNull
  public final GisBoxView kssdjydyzb;

  /**
   * The left and right sides each bind the same set of roles (AllSize text, Frame, FrameClose,
   * FrameTitle, Layout, Next, PositionLayout, Top) under separate ids. Changing one side's ids
   * leaves the other side's fields untouched.
   */
  @NonNull
  public final TextView leftAllSize;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final IconTextView leftFrameClose;

  @NonNull
  public final TextView leftFrameTitle;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final IconTextView leftNext;

  @NonNull
  public final LinearLayout leftPositionLayout;

  @NonNull
  public final IconTextView leftTop;

  @NonNull
  public final GisBoxView lyjq;

  @NonNull
  public final GisBoxView mk;

  @NonNull
  public final GisBoxView mkczt;

  @NonNull
  public final LinearLayout mkcztLayout;

  /**
   * Typed as PhotoView from the imported picture library. bind's cast therefore fails if
   * photo_view is declared in the layout as a plain ImageView or any other class.
   */
  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final IconTextView projectClose;

  @NonNull
  public final LinearLayout projectLayerLayout;

  @NonNull
  public final LinearLayout projectStatis;

  @NonNull
  public final GisBoxView qyjcxx;

  @NonNull
  public final GisBoxView qyshjznl;

  @NonNull
  public final LinearLayout qyshjznlLayout;

  @NonNull
  public final TextView rightAllSize;

  @NonNull
  public final FrameLayout rightFrame;

  @NonNull
  public final IconTextView rightFrameClose;

  @NonNull
  public final TextView rightFrameTitle;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final IconTextView rightNext;

  @NonNull
  public final LinearLayout rightPositionLayout;

  @NonNull
  public final IconTextView rightTop;

  @NonNull
  public final GisBoxView shzzjznl;

  @NonNull
  public final GisBoxView slxfdyzb;

  @NonNull
  public final GisBoxView sqjznl;

  @NonNull
  public final LinearLayout sqxxAll;

  @NonNull
  public final ImageView sqxxAllImg;

  @NonNull
  public final LinearLayout sqxxCxq;

  @NonNull
  public final ImageView sqxxCxqImg;

  @NonNull
  public final LinearLayout sqxxCzc;

  @NonNull
  public final ImageView sqxxCzcImg;

  @NonNull
  public final LinearLayout sqxxL;

  @NonNull
  public final ImageView sqxxLImg;

  @NonNull
  public final LinearLayout sqxxLayout;

  @NonNull
  public final LinearLayout sqxxP;

  @NonNull
  public final ImageView sqxxPImg;

  @NonNull
  public final LinearLayout sqxxWsj;

  @NonNull
  public final ImageView sqxxWsjImg;

  @NonNull
  public final LinearLayout sqxxZ;

  @NonNull
  public final ImageView sqxxZImg;

  @NonNull
  public final LinearLayout sqxxZc;

  @NonNull
  public final ImageView sqxxZcImg;

  @NonNull
  public final LinearLayout swxxAll;

  @NonNull
  public final ImageView swxxAllImg;

  @NonNull
  public final LinearLayout swxxGj;

  @NonNull
  public final ImageView swxxGjImg;

  @NonNull
  public final LinearLayout swxxGz;

  @NonNull
  public final ImageView swxxGzImg;

  @NonNull
  public final LinearLayout swxxLayout;

  @NonNull
  public final LinearLayout swxxLx;

  @NonNull
  public final ImageView swxxLxImg;

  @NonNull
  public final LinearLayout swxxZx;

  @NonNull
  public final ImageView swxxZxImg;

  @NonNull
  public final LinearLayout tfxxLayout;

  @NonNull
  public final GisBoxView tgzsfwjg;

  /**
   * tlView is the only field typed as plain View. bind stores whatever element carries tl_view
   * without a cast, so any view class in the layout satisfies it; callers needing a narrower type
   * must cast it themselves.
   */
  @NonNull
  public final View tlView;

  @NonNull
  public final GisBoxView tycg;

  @NonNull
  public final GisBoxView whyqjydyzb;

  @NonNull
  public final GisBoxView wkkczt;

  @NonNull
  public final GisBoxView xjfd;

  @NonNull
  public final GisBoxView xx;

  @NonNull
  public final GisBoxView xzjznl;

  @NonNull
  public final GisBoxView xzyshzzjznl;

  @NonNull
  public final LinearLayout xzyshzzjznlLayout;

  @NonNull
  public final GisBoxView yjbncs;

  @NonNull
  public final GisBoxView yjpcAll;

  @NonNull
  public final GisBoxView yjpcCzt;

  @NonNull
  public final LinearLayout yjpcLayout;

  @NonNull
  public final GisBoxView ylwsjg;

  /**
   * The yqtj group has no All entry and no group container of its own among these fields. Each of
   * its rows is a LinearLayout with a paired Img ImageView, looked up independently like the other
   * row pairs.
   */
  @NonNull
  public final LinearLayout yqtjBy;

  @NonNull
  public final ImageView yqtjByImg;

  @NonNull
  public final LinearLayout yqtjDby;

  @NonNull
  public final ImageView yqtjDbyImg;

  @NonNull
  public final LinearLayout yqtjDlsqjy;

  @NonNull
  public final ImageView yqtjDlsqjyImg;

  @NonNull
  public final LinearLayout yqtjDy;

  @NonNull
  public final ImageView yqtjDyImg;

  @NonNull
  public final LinearLayout yqtjTdby;

  @NonNull
  public final ImageView yqtjTdbyImg;

  @NonNull
  public final LinearLayout yqtjWy;

  @NonNull
  public final ImageView yqtjWyImg;

  @NonNull
  public final LinearLayout yqtjXy;

  @NonNull
  public final ImageView yqtjXyImg;

  @NonNull
  public final LinearLayout yqtjZy;

  @NonNull
  public final ImageView yqtjZyImg;

  @NonNull
  public final LinearLayout yqxxAll;

  @NonNull
  public final ImageView yqxxAllImg;

  @NonNull
  public final LinearLayout yqxxLayout;

  @NonNull
  public final GisBoxView zfjznldc;

  /**
   * Several GisBoxView fields have a companion LinearLayout with a Layout suffix, for example
   * fmksczt with fmkscztLayout and zfjznldc with zfjznldcLayout. The two are separate ids, and
   * bind requires each one on its own.
   */
  @NonNull
  public final LinearLayout zfjznldcLayout;

  @NonNull
  public final GisBoxView zfzhglnl;

  @NonNull
  public final GisBoxView zfzzhqy;

  /**
   * Last field in declaration order. The fields, constructor parameters and bind lookups all
   * follow the same alphabetical id order, and that shared order is what keeps the long positional
   * constructor call in bind lined up.
   */
  @NonNull
  public final GisBoxView zjhdcs;

  /**
   * Private, so the only way to get an instance is through bind, which ensures every argument was
   * found. The parameters are positional and long runs share a type (GisBoxView, LinearLayout,
   * ImageView). Swapping two neighbours of the same type still compiles but wires the fields to
   * the wrong views, so the call in bind must list them in exactly this order.
   */
  private FragmentComprehensivDisplayBinding(@NonNull RelativeLayout rootView,
      @NonNull IconTextView appLayerClose, @NonNull LinearLayout appLayerLayout,
      @NonNull AutoPollRecyclerView autoRecycler, @NonNull GisBoxView bxyzbxqy,
      @NonNull FrameLayout childFrame, @NonNull LinearLayout cztLayout, @NonNull GisBoxView dxcs,
      @NonNull GisBoxView dxqyjydw, @NonNull GisBoxView dzzyjydyzb, @NonNull GisBoxView fmksczt,
      @NonNull LinearLayout fmkscztLayout, @NonNull LinearLayout fqxxAll,
      @NonNull ImageView fqxxAllImg, @NonNull LinearLayout fqxxEightNine,
      @NonNull ImageView fqxxEightNineImg, @NonNull LinearLayout fqxxLayout,
      @NonNull LinearLayout fqxxSeven, @NonNull ImageView fqxxSevenImg,
      @NonNull LinearLayout fqxxTenEleven, @NonNull ImageView fqxxTenElevenImg,
      @NonNull LinearLayout fqxxTwelve, @NonNull ImageView fqxxTwelveImg,
      @NonNull LinearLayout fqxxZeroSix, @NonNull ImageView fqxxZeroSixImg, @NonNull GisBoxView fwss,
      @NonNull LinearLayout fwssLayout, @NonNull GisBoxView fxtlAll, @NonNull GisBoxView fxtlByhl,
      @NonNull GisBoxView fxtlDw, @NonNull GisBoxView fxtlDzzhyhd,
      @NonNull LinearLayout fxtlLayout, @NonNull GisBoxView fxtlMt, @NonNull GisBoxView fxtlSd,
      @NonNull GisBoxView fxtlSk, @NonNull GisBoxView fxtlWf, @NonNull GisBoxView fxtlWzk,
      @NonNull GisBoxView fxtlXctd, @NonNull GisBoxView fxtlYld, @NonNull GisBoxView fxtlZjgd,
      @NonNull GisBoxView ggwhcs, @NonNull GisBoxView hgyq, @NonNull GisBoxView hkhlzdyzb,
      @NonNull TextView homeFqxx, @NonNull LinearLayout homeQxxx, @NonNull TextView homeSqxx,
      @NonNull TextView homeSwxx, @NonNull TextView homeTflj, @NonNull TextView homeYqxx,
      @NonNull GisBoxView hsjydyzb, @NonNull GisBoxView hxfczt, @NonNull LinearLayout hxfcztLayout,
      @NonNull IconTextView imageLayerClose, @NonNull RelativeLayout imageLayerLayout,
      @NonNull GisBoxView jfxjsltksczt, @NonNull GisBoxView jsfjsdxksczt,
      @NonNull GisBoxView jyjqjqz, @NonNull GisBoxView jznl, @NonNull LinearLayout jznlLayout,
      @NonNull GisBoxView jzwzcbk, @NonNull GisBoxView kssdjydyzb, @NonNull TextView leftAllSize,
      @NonNull FrameLayout leftFrame, @NonNull IconTextView leftFrameClose,
      @NonNull TextView leftFrameTitle, @NonNull LinearLayout leftLayout,
      @NonNull IconTextView leftNext, @NonNull LinearLayout leftPositionLayout,
      @NonNull IconTextView leftTop, @NonNull GisBoxView lyjq, @NonNull GisBoxView mk,
      @NonNull GisBoxView mkczt, @NonNull LinearLayout mkcztLayout, @NonNull PhotoView photoView,
      @NonNull IconTextView projectClose, @NonNull LinearLayout projectLayerLayout,
      @NonNull LinearLayout projectStatis, @NonNull GisBoxView qyjcxx,
      @NonNull GisBoxView qyshjznl, @NonNull LinearLayout qyshjznlLayout,
      @NonNull TextView rightAllSize, @NonNull FrameLayout rightFrame,
      @NonNull IconTextView rightFrameClose, @NonNull TextView rightFrameTitle,
      @NonNull LinearLayout rightLayout, @NonNull IconTextView rightNext,
      @NonNull LinearLayout rightPositionLayout, @NonNull IconTextView rightTop,
      @NonNull GisBoxView shzzjznl, @NonNull GisBoxView slxfdyzb, @NonNull GisBoxView sqjznl,
      @NonNull LinearLayout sqxxAll, @NonNull ImageView sqxxAllImg,
      @NonNull LinearLayout sqxxCxq, @NonNull ImageView sqxxCxqImg,
      @NonNull LinearLayout sqxxCzc, @NonNull ImageView sqxxCzcImg, @NonNull LinearLayout sqxxL,
      @NonNull ImageView sqxxLImg, @NonNull LinearLayout sqxxLayout, @NonNull LinearLayout sqxxP,
      @NonNull ImageView sqxxPImg, @NonNull LinearLayout sqxxWsj, @NonNull ImageView sqxxWsjImg,
      @NonNull LinearLayout sqxxZ, @NonNull ImageView sqxxZImg, @NonNull LinearLayout sqxxZc,
      @NonNull ImageView sqxxZcImg, @NonNull LinearLayout swxxAll, @NonNull ImageView swxxAllImg,
      @NonNull LinearLayout swxxGj, @NonNull ImageView swxxGjImg, @NonNull LinearLayout swxxGz,
      @NonNull ImageView swxxGzImg, @NonNull LinearLayout swxxLayout, @NonNull LinearLayout swxxLx,
      @NonNull ImageView swxxLxImg, @NonNull LinearLayout swxxZx, @NonNull ImageView swxxZxImg,
      @NonNull LinearLayout tfxxLayout, @NonNull GisBoxView tgzsfwjg, @NonNull View tlView,
      @NonNull GisBoxView tycg, @NonNull GisBoxView whyqjydyzb, @NonNull GisBoxView wkkczt,
      @NonNull GisBoxView xjfd, @NonNull GisBoxView xx, @NonNull GisBoxView xzjznl,
      @NonNull GisBoxView xzyshzzjznl, @NonNull LinearLayout xzyshzzjznlLayout,
      @NonNull GisBoxView yjbncs, @NonNull GisBoxView yjpcAll, @NonNull GisBoxView yjpcCzt,
      @NonNull LinearLayout yjpcLayout, @NonNull GisBoxView ylwsjg,
      @NonNull LinearLayout yqtjBy, @NonNull ImageView yqtjByImg,
      @NonNull LinearLayout yqtjDby, @NonNull ImageView yqtjDbyImg,
      @NonNull LinearLayout yqtjDlsqjy, @NonNull ImageView yqtjDlsqjyImg,
      @NonNull LinearLayout yqtjDy, @NonNull ImageView yqtjDyImg,
      @NonNull LinearLayout yqtjTdby, @NonNull ImageView yqtjTdbyImg,
      @NonNull LinearLayout yqtjWy, @NonNull ImageView yqtjWyImg, @NonNull LinearLayout yqtjXy,
      @NonNull ImageView yqtjXyImg, @NonNull LinearLayout yqtjZy, @NonNull ImageView yqtjZyImg,
      @NonNull LinearLayout yqxxAll, @NonNull ImageView yqxxAllImg,
      @NonNull LinearLayout yqxxLayout, @NonNull GisBoxView zfjznldc,
      @NonNull LinearLayout zfjznldcLayout, @NonNull GisBoxView zfzhglnl,
      @NonNull GisBoxView zfzzhqy, @NonNull GisBoxView zjhdcs) {
    // Stores references only: no view is copied, measured or modified. The fields point at the
    // same objects that live in the inflated tree, and a change made through a field shows on
    // screen.
    this.rootView = rootView;
    this.appLayerClose = appLayerClose;
    this.appLayerLayout = appLayerLayout;
    this.autoRecycler = autoRecycler;
    this.bxyzbxqy = bxyzbxqy;
    this.childFrame = childFrame;
    this.cztLayout = cztLayout;
    this.dxcs = dxcs;
    this.dxqyjydw = dxqyjydw;
    this.dzzyjydyzb = dzzyjydyzb;
    this.fmksczt = fmksczt;
    this.fmkscztLayout = fmkscztLayout;
    this.fqxxAll = fqxxAll;
    this.fqxxAllImg = fqxxAllImg;
    this.fqxxEightNine = fqxxEightNine;
    this.fqxxEightNineImg = fqxxEightNineImg;
    this.fqxxLayout = fqxxLayout;
    this.fqxxSeven = fqxxSeven;
    this.fqxxSevenImg = fqxxSevenImg;
    this.fqxxTenEleven = fqxxTenEleven;
    this.fqxxTenElevenImg = fqxxTenElevenImg;
    this.fqxxTwelve = fqxxTwelve;
    this.fqxxTwelveImg = fqxxTwelveImg;
    this.fqxxZeroSix = fqxxZeroSix;
    this.fqxxZeroSixImg = fqxxZeroSixImg;
    this.fwss = fwss;
    this.fwssLayout = fwssLayout;
    this.fxtlAll = fxtlAll;
    this.fxtlByhl = fxtlByhl;
    this.fxtlDw = fxtlDw;
    this.fxtlDzzhyhd = fxtlDzzhyhd;
    this.fxtlLayout = fxtlLayout;
    this.fxtlMt = fxtlMt;
    this.fxtlSd = fxtlSd;
    this.fxtlSk = fxtlSk;
    this.fxtlWf = fxtlWf;
    this.fxtlWzk = fxtlWzk;
    this.fxtlXctd = fxtlXctd;
    this.fxtlYld = fxtlYld;
    this.fxtlZjgd = fxtlZjgd;
    this.ggwhcs = ggwhcs;
    this.hgyq = hgyq;
    this.hkhlzdyzb = hkhlzdyzb;
    this.homeFqxx = homeFqxx;
    this.homeQxxx = homeQxxx;
    this.homeSqxx = homeSqxx;
    this.homeSwxx = homeSwxx;
    this.homeTflj = homeTflj;
    this.homeYqxx = homeYqxx;
    this.hsjydyzb = hsjydyzb;
    this.hxfczt = hxfczt;
    this.hxfcztLayout = hxfcztLayout;
    this.imageLayerClose = imageLayerClose;
    this.imageLayerLayout = imageLayerLayout;
    this.jfxjsltksczt = jfxjsltksczt;
    this.jsfjsdxksczt = jsfjsdxksczt;
    this.jyjqjqz = jyjqjqz;
    this.jznl = jznl;
    this.jznlLayout = jznlLayout;
    this.jzwzcbk = jzwzcbk;
    this.kssdjydyzb = kssdjydyzb;
    this.leftAllSize = leftAllSize;
    this.leftFrame = leftFrame;
    this.leftFrameClose = leftFrameClose;
    this.leftFrameTitle = leftFrameTitle;
    this.leftLayout = leftLayout;
    this.leftNext = leftNext;
    this.leftPositionLayout = leftPositionLayout;
    this.leftTop = leftTop;
    this.lyjq = lyjq;
    this.mk = mk;
    this.mkczt = mkczt;
    this.mkcztLayout = mkcztLayout;
    this.photoView = photoView;
    this.projectClose = projectClose;
    this.projectLayerLayout = projectLayerLayout;
    this.projectStatis = projectStatis;
    this.qyjcxx = qyjcxx;
    this.qyshjznl = qyshjznl;
    this.qyshjznlLayout = qyshjznlLayout;
    this.rightAllSize = rightAllSize;
    this.rightFrame = rightFrame;
    this.rightFrameClose = rightFrameClose;
    this.rightFrameTitle = rightFrameTitle;
    this.rightLayout = rightLayout;
    this.rightNext = rightNext;
    this.rightPositionLayout = rightPositionLayout;
    this.rightTop = rightTop;
    this.shzzjznl = shzzjznl;
    this.slxfdyzb = slxfdyzb;
    this.sqjznl = sqjznl;
    this.sqxxAll = sqxxAll;
    this.sqxxAllImg = sqxxAllImg;
    this.sqxxCxq = sqxxCxq;
    this.sqxxCxqImg = sqxxCxqImg;
    this.sqxxCzc = sqxxCzc;
    this.sqxxCzcImg = sqxxCzcImg;
    this.sqxxL = sqxxL;
    this.sqxxLImg = sqxxLImg;
    this.sqxxLayout = sqxxLayout;
    this.sqxxP = sqxxP;
    this.sqxxPImg = sqxxPImg;
    this.sqxxWsj = sqxxWsj;
    this.sqxxWsjImg = sqxxWsjImg;
    this.sqxxZ = sqxxZ;
    this.sqxxZImg = sqxxZImg;
    this.sqxxZc = sqxxZc;
    this.sqxxZcImg = sqxxZcImg;
    this.swxxAll = swxxAll;
    this.swxxAllImg = swxxAllImg;
    this.swxxGj = swxxGj;
    this.swxxGjImg = swxxGjImg;
    this.swxxGz = swxxGz;
    this.swxxGzImg = swxxGzImg;
    this.swxxLayout = swxxLayout;
    this.swxxLx = swxxLx;
    this.swxxLxImg = swxxLxImg;
    this.swxxZx = swxxZx;
    this.swxxZxImg = swxxZxImg;
    this.tfxxLayout = tfxxLayout;
    this.tgzsfwjg = tgzsfwjg;
    this.tlView = tlView;
    this.tycg = tycg;
    this.whyqjydyzb = whyqjydyzb;
    this.wkkczt = wkkczt;
    this.xjfd = xjfd;
    this.xx = xx;
    this.xzjznl = xzjznl;
    this.xzyshzzjznl = xzyshzzjznl;
    this.xzyshzzjznlLayout = xzyshzzjznlLayout;
    this.yjbncs = yjbncs;
    this.yjpcAll = yjpcAll;
    this.yjpcCzt = yjpcCzt;
    this.yjpcLayout = yjpcLayout;
    this.ylwsjg = ylwsjg;
    this.yqtjBy = yqtjBy;
    this.yqtjByImg = yqtjByImg;
    this.yqtjDby = yqtjDby;
    this.yqtjDbyImg = yqtjDbyImg;
    this.yqtjDlsqjy = yqtjDlsqjy;
    this.yqtjDlsqjyImg = yqtjDlsqjyImg;
    this.yqtjDy = yqtjDy;
    this.yqtjDyImg = yqtjDyImg;
    this.yqtjTdby = yqtjTdby;
    this.yqtjTdbyImg = yqtjTdbyImg;
    this.yqtjWy = yqtjWy;
    this.yqtjWyImg = yqtjWyImg;
    this.yqtjXy = yqtjXy;
    this.yqtjXyImg = yqtjXyImg;
    this.yqtjZy = yqtjZy;
    this.yqtjZyImg = yqtjZyImg;
    this.yqxxAll = yqxxAll;
    this.yqxxAllImg = yqxxAllImg;
    this.yqxxLayout = yqxxLayout;
    this.zfjznldc = zfjznldc;
    this.zfjznldcLayout = zfjznldcLayout;
    this.zfzhglnl = zfzhglnl;
    this.zfzzhqy = zfzzhqy;
    // After the last assignment the object is complete. There is no later setup step, so callers
    // may use any field as soon as bind returns.
    this.zjhdcs = zjhdcs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout given to bind. The return type is narrower than the interface's
    // View, so callers that need RelativeLayout methods can skip a cast.
    return rootView;
  }

  /**
   * Overload with no parent. The inflater has no container to build layout parameters for the root
   * from, and the caller must attach the returned root wherever it belongs.
   */
  @NonNull
  public static FragmentComprehensivDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false keeps the three-argument overload away from
    // its addView branch, so this path cannot hit the null-parent failure described there.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComprehensivDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot fixed at false even when the caller asks to attach. The parent is
    // still passed, so the root gets layout parameters matching that container. Attaching happens
    // below through addView, which keeps the value returned here the root view itself instead of
    // the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_comprehensiv_display, parent, false);
    // When attachToParent is true, parent must be non-null: addView is called on it directly, so a
    // null parent throws NullPointerException here after the layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the root has already been
    // added to the parent when bind throws. A caller that recovers from the exception should
    // expect that child to be present.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, including one inflated elsewhere. Each id is
   * looked up with findViewById from the root, which searches the root and its descendants and
   * returns the first match. If an id appears more than once in the tree, only the first one found
   * is bound.
   */
  @NonNull
  public static FragmentComprehensivDisplayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets every failed check jump to the same error path with break, skipping
    // the return at its end. Because the block otherwise ends in a return, the code after it is
    // reached only through one of those breaks.
    missingId: {
      // id is assigned before each lookup, so when a check breaks out it still holds the id that
      // failed. For example, if app_layer_close is present but app_layer_layout is absent, the
      // break leaves id equal to R.id.app_layer_layout, and the message names that id.
      id = R.id.app_layer_close;
      // findViewById returns View, so the cast checks the element's class. A view with this id
      // that is not an IconTextView throws ClassCastException here, before the null check is ever
      // reached.
      IconTextView appLayerClose = (IconTextView) rootView.findViewById(id);
      if (appLayerClose == null) {
        break missingId;
      }

      id = R.id.app_layer_layout;
      LinearLayout appLayerLayout = (LinearLayout) rootView.findViewById(id);
      if (appLayerLayout == null) {
        break missingId;
      }

      id = R.id.auto_recycler;
      AutoPollRecyclerView autoRecycler = (AutoPollRecyclerView) rootView.findViewById(id);
      if (autoRecycler == null) {
        break missingId;
      }

      id = R.id.bxyzbxqy;
      GisBoxView bxyzbxqy = (GisBoxView) rootView.findViewById(id);
      if (bxyzbxqy == null) {
        break missingId;
      }

      id = R.id.child_frame;
      FrameLayout childFrame = (FrameLayout) rootView.findViewById(id);
      if (childFrame == null) {
        break missingId;
      }

      id = R.id.czt_layout;
      LinearLayout cztLayout = (LinearLayout) rootView.findViewById(id);
      if (cztLayout == null) {
        break missingId;
      }

      id = R.id.dxcs;
      GisBoxView dxcs = (GisBoxView) rootView.findViewById(id);
      if (dxcs == null) {
        break missingId;
      }

      id = R.id.dxqyjydw;
      GisBoxView dxqyjydw = (GisBoxView) rootView.findViewById(id);
      if (dxqyjydw == null) {
        break missingId;
      }

      id = R.id.dzzyjydyzb;
      GisBoxView dzzyjydyzb = (GisBoxView) rootView.findViewById(id);
      if (dzzyjydyzb == null) {
        break missingId;
      }

      id = R.id.fmksczt;
      GisBoxView fmksczt = (GisBoxView) rootView.findViewById(id);
      if (fmksczt == null) {
        break missingId;
      }

      id = R.id.fmksczt_layout;
      LinearLayout fmkscztLayout = (LinearLayout) rootView.findViewById(id);
      if (fmkscztLayout == null) {
        break missingId;
      }

      id = R.id.fqxx_all;
      LinearLayout fqxxAll = (LinearLayout) rootView.findViewById(id);
      if (fqxxAll == null) {
        break missingId;
      }

      id = R.id.fqxx_all_img;
      ImageView fqxxAllImg = (ImageView) rootView.findViewById(id);
      if (fqxxAllImg == null) {
        break missingId;
      }

      id = R.id.fqxx_eight_nine;
      LinearLayout fqxxEightNine = (LinearLayout) rootView.findViewById(id);
      if (fqxxEightNine == null) {
        break missingId;
      }

      id = R.id.fqxx_eight_nine_img;
      ImageView fqxxEightNineImg = (ImageView) rootView.findViewById(id);
      if (fqxxEightNineImg == null) {
        break missingId;
      }

      // Ids are checked in alphabetical order of their names, not in layout order, so fqxx_layout
      // comes after the fqxx_eight_nine pair even if it is the outer container in the tree.
      id = R.id.fqxx_layout;
      LinearLayout fqxxLayout = (LinearLayout) rootView.findViewById(id);
      if (fqxxLayout == null) {
        break missingId;
      }

      id = R.id.fqxx_seven;
      LinearLayout fqxxSeven = (LinearLayout) rootView.findViewById(id);
      if (fqxxSeven == null) {
        break missingId;
      }

      id = R.id.fqxx_seven_img;
      ImageView fqxxSevenImg = (ImageView) rootView.findViewById(id);
      if (fqxxSevenImg == null) {
        break missingId;
      }

      id = R.id.fqxx_ten_eleven;
      LinearLayout fqxxTenEleven = (LinearLayout) rootView.findViewById(id);
      if (fqxxTenEleven == null) {
        break missingId;
      }

      id = R.id.fqxx_ten_eleven_img;
      ImageView fqxxTenElevenImg = (ImageView) rootView.findViewById(id);
      if (fqxxTenElevenImg == null) {
        break missingId;
      }

      id = R.id.fqxx_twelve;
      LinearLayout fqxxTwelve = (LinearLayout) rootView.findViewById(id);
      if (fqxxTwelve == null) {
        break missingId;
      }

      id = R.id.fqxx_twelve_img;
      ImageView fqxxTwelveImg = (ImageView) rootView.findViewById(id);
      if (fqxxTwelveImg == null) {
        break missingId;
      }

      id = R.id.fqxx_zero_six;
      LinearLayout fqxxZeroSix = (LinearLayout) rootView.findViewById(id);
      if (fqxxZeroSix == null) {
        break missingId;
      }

      id = R.id.fqxx_zero_six_img;
      ImageView fqxxZeroSixImg = (ImageView) rootView.findViewById(id);
      if (fqxxZeroSixImg == null) {
        break missingId;
      }

      // Only the first missing view in this order is reported. With both fwss and zjhdcs absent,
      // the break happens here with id set to R.id.fwss, so the exception names fwss and says
      // nothing about zjhdcs.
      id = R.id.fwss;
      GisBoxView fwss = (GisBoxView) rootView.findViewById(id);
      if (fwss == null) {
        break missingId;
      }

      id = R.id.fwss_layout;
      LinearLayout fwssLayout = (LinearLayout) rootView.findViewById(id);
      if (fwssLayout == null) {
        break missingId;
      }

      id = R.id.fxtl_all;
      GisBoxView fxtlAll = (GisBoxView) rootView.findViewById(id);
      if (fxtlAll == null) {
        break missingId;
      }

      id = R.id.fxtl_byhl;
      GisBoxView fxtlByhl = (GisBoxView) rootView.findViewById(id);
      if (fxtlByhl == null) {
        break missingId;
      }

      id = R.id.fxtl_dw;
      GisBoxView fxtlDw = (GisBoxView) rootView.findViewById(id);
      if (fxtlDw == null) {
        break missingId;
      }

      id = R.id.fxtl_dzzhyhd;
      GisBoxView fxtlDzzhyhd = (GisBoxView) rootView.findViewById(id);
      if (fxtlDzzhyhd == null) {
        break missingId;
      }

      id = R.id.fxtl_layout;
      LinearLayout fxtlLayout = (LinearLayout) rootView.findViewById(id);
      if (fxtlLayout == null) {
        break missingId;
      }

      id = R.id.fxtl_mt;
      GisBoxView fxtlMt = (GisBoxView) rootView.findViewById(id);
      if (fxtlMt == null) {
        break missingId;
      }

      id = R.id.fxtl_sd;
      GisBoxView fxtlSd = (GisBoxView) rootView.findViewById(id);
      if (fxtlSd == null) {
        break missingId;
      }

      id = R.id.fxtl_sk;
      GisBoxView fxtlSk = (GisBoxView) rootView.findViewById(id);
      if (fxtlSk == null) {
        break missingId;
      }

      id = R.id.fxtl_wf;
      GisBoxView fxtlWf = (GisBoxView) rootView.findViewById(id);
      if (fxtlWf == null) {
        break missingId;
      }

      id = R.id.fxtl_wzk;
      GisBoxView fxtlWzk = (GisBoxView) rootView.findViewById(id);
      if (fxtlWzk == null) {
        break missingId;
      }

      id = R.id.fxtl_xctd;
      GisBoxView fxtlXctd = (GisBoxView) rootView.findViewById(id);
      if (fxtlXctd == null) {
        break missingId;
      }

      id = R.id.fxtl_yld;
      GisBoxView fxtlYld = (GisBoxView) rootView.findViewById(id);
      if (fxtlYld == null) {
        break missingId;
      }

      id = R.id.fxtl_zjgd;
      GisBoxView fxtlZjgd = (GisBoxView) rootView.findViewById(id);
      if (fxtlZjgd == null) {
        break missingId;
      }

      id = R.id.ggwhcs;
      GisBoxView ggwhcs = (GisBoxView) rootView.findViewById(id);
      if (ggwhcs == null) {
        break missingId;
      }

      id = R.id.hgyq;
      GisBoxView hgyq = (GisBoxView) rootView.findViewById(id);
      if (hgyq == null) {
        break missingId;
      }

      id = R.id.hkhlzdyzb;
      GisBoxView hkhlzdyzb = (GisBoxView) rootView.findViewById(id);
      if (hkhlzdyzb == null) {
        break missingId;
      }

      // Each lookup starts a fresh search from the root. One bind call performs one tree search
      // per field, so keeping the returned binding avoids repeating all of them.
      id = R.id.home_fqxx;
      TextView homeFqxx = (TextView) rootView.findViewById(id);
      if (homeFqxx == null) {
        break missingId;
      }

      // Cast to LinearLayout although its neighbours in this stretch are TextViews. A mismatch
      // between this cast and the element in the layout surfaces as ClassCastException at bind
      // time.
      id = R.id.home_qxxx;
      LinearLayout homeQxxx = (LinearLayout) rootView.findViewById(id);
      if (homeQxxx == null) {
        break missingId;
      }

      id = R.id.home_sqxx;
      TextView homeSqxx = (TextView) rootView.findViewById(id);
      if (homeSqxx == null) {
        break missingId;
      }

      id = R.id.home_swxx;
      TextView homeSwxx = (TextView) rootView.findViewById(id);
      if (homeSwxx == null) {
        break missingId;
      }

      id = R.id.home_tflj;
      TextView homeTflj = (TextView) rootView.findViewById(id);
      if (homeTflj == null) {
        break missingId;
      }

      id = R.id.home_yqxx;
      TextView homeYqxx = (TextView) rootView.findViewById(id);
      if (homeYqxx == null) {
        break missingId;
      }

      id = R.id.hsjydyzb;
      GisBoxView hsjydyzb = (GisBoxView) rootView.findViewById(id);
      if (hsjydyzb == null) {
        break missingId;
      }

      id = R.id.hxfczt;
      GisBoxView hxfczt = (GisBoxView) rootView.findViewById(id);
      if (hxfczt == null) {
        break missingId;
      }

      id = R.id.hxfczt_layout;
      LinearLayout hxfcztLayout = (LinearLayout) rootView.findViewById(id);
      if (hxfcztLayout == null) {
        break missingId;
      }

      id = R.id.image_layer_close;
      IconTextView imageLayerClose = (IconTextView) rootView.findViewById(id);
      if (imageLayerClose == null) {
        break missingId;
      }

      // Cast to RelativeLayout, matching the field type. Changing this element to another
      // container in the layout requires changing this cast, the field and the constructor
      // parameter together.
      id = R.id.image_layer_layout;
      RelativeLayout imageLayerLayout = (RelativeLayout) rootView.findViewById(id);
      if (imageLayerLayout == null) {
        break missingId;
      }

      id = R.id.jfxjsltksczt;
      GisBoxView jfxjsltksczt = (GisBoxView) rootView.findViewById(id);
      if (jfxjsltksczt == null) {
        break missingId;
      }

      id = R.id.jsfjsdxksczt;
      GisBoxView jsfjsdxksczt = (GisBoxView) rootView.findViewById(id);
      if (jsfjsdxksczt == null) {
        break missingId;
      }

      id = R.id.jyjqjqz;
      GisBoxView jyjqjqz = (GisBoxView) rootView.findViewById(id);
      if (jyjqjqz == null) {
        break missingId;
      }

      id = R.id.jznl;
      GisBoxView jznl = (GisBoxView) rootView.findViewById(id);
      if (jznl == null) {
        break missingId;
      }

      id = R.id.jznl_layout;
      LinearLayout jznlLayout = (LinearLayout) rootView.findViewById(id);
      if (jznlLayout == null) {
        break missingId;
      }

      id = R.id.jzwzcbk;
      GisBoxView jzwzcbk = (GisBoxView) rootView.findViewById(id);
      if (jzwzcbk == null) {
        break missingId;
      }

      id = R.id.kssdjydyzb;
      GisBoxView kssdjydyzb = (GisBoxView) rootView.findViewById(id);
      if (kssdjydyzb == null) {
        break missingId;
      }

      id = R.id.left_all_size;
      TextView leftAllSize = (TextView) rootView.findViewById(id);
      if (leftAllSize == null) {
        break missingId;
      }

      // leftFrame, and rightFrame further down, are required like every other id. A layout variant
      // that drops one side's frame cannot be bound by this class and fails with the frame's id in
      // the message.
      id = R.id.left_frame;
      FrameLayout leftFrame = (FrameLayout) rootView.findViewById(id);
      if (leftFrame == null) {
        break missingId;
      }

      id = R.id.left_frame_close;
      IconTextView leftFrameClose = (IconTextView) rootView.findViewById(id);
      if (leftFrameClose == null) {
        break missingId;
      }

      id = R.id.left_frame_title;
      TextView leftFrameTitle = (TextView) rootView.findViewById(id);
      if (leftFrameTitle == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout leftLayout = (LinearLayout) rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.left_next;
      IconTextView leftNext = (IconTextView) rootView.findViewById(id);
      if (leftNext == null) {
        break missingId;
      }

      id = R.id.left_position_layout;
      LinearLayout leftPositionLayout = (LinearLayout) rootView.findViewById(id);
      if (leftPositionLayout == null) {
        break missingId;
      }

      id = R.id.left_top;
      IconTextView leftTop = (IconTextView) rootView.findViewById(id);
      if (leftTop == null) {
        break missingId;
      }

      id = R.id.lyjq;
      GisBoxView lyjq = (GisBoxView) rootView.findViewById(id);
      if (lyjq == null) {
        break missingId;
      }

      id = R.id.mk;
      GisBoxView mk = (GisBoxView) rootView.findViewById(id);
      if (mk == null) {
        break missingId;
      }

      id = R.id.mkczt;
      GisBoxView mkczt = (GisBoxView) rootView.findViewById(id);
      if (mkczt == null) {
        break missingId;
      }

      id = R.id.mkczt_layout;
      LinearLayout mkcztLayout = (LinearLayout) rootView.findViewById(id);
      if (mkcztLayout == null) {
        break missingId;
      }

      // The cast requires the element to be a PhotoView. Any other class under photo_view throws
      // ClassCastException here rather than the missing-view exception.
      id = R.id.photo_view;
      PhotoView photoView = (PhotoView) rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.project_close;
      IconTextView projectClose = (IconTextView) rootView.findViewById(id);
      if (projectClose == null) {
        break missingId;
      }

      id = R.id.project_layer_layout;
      LinearLayout projectLayerLayout = (LinearLayout) rootView.findViewById(id);
      if (projectLayerLayout == null) {
        break missingId;
      }

      id = R.id.project_statis;
      LinearLayout projectStatis = (LinearLayout) rootView.findViewById(id);
      if (projectStatis == null) {
        break missingId;
      }

      id = R.id.qyjcxx;
      GisBoxView qyjcxx = (GisBoxView) rootView.findViewById(id);
      if (qyjcxx == null) {
        break missingId;
      }

      id = R.id.qyshjznl;
      GisBoxView qyshjznl = (GisBoxView) rootView.findViewById(id);
      if (qyshjznl == null) {
        break missingId;
      }

      id = R.id.qyshjznl_layout;
      LinearLayout qyshjznlLayout = (LinearLayout) rootView.findViewById(id);
      if (qyshjznlLayout == null) {
        break missingId;
      }

      id = R.id.right_all_size;
      TextView rightAllSize = (TextView) rootView.findViewById(id);
      if (rightAllSize == null) {
        break missingId;
      }

      id = R.id.right_frame;
      FrameLayout rightFrame = (FrameLayout) rootView.findViewById(id);
      if (rightFrame == null) {
        break missingId;
      }

      id = R.id.right_frame_close;
      IconTextView rightFrameClose = (IconTextView) rootView.findViewById(id);
      if (rightFrameClose == null) {
        break missingId;
      }

      id = R.id.right_frame_title;
      TextView rightFrameTitle = (TextView) rootView.findViewById(id);
      if (rightFrameTitle == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = (LinearLayout) rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.right_next;
      IconTextView rightNext = (IconTextView) rootView.findViewById(id);
      if (rightNext == null) {
        break missingId;
      }

      id = R.id.right_position_layout;
      LinearLayout rightPositionLayout = (LinearLayout) rootView.findViewById(id);
      if (rightPositionLayout == null) {
        break missingId;
      }

      id = R.id.right_top;
      IconTextView rightTop = (IconTextView) rootView.findViewById(id);
      if (rightTop == null) {
        break missingId;
      }

      id = R.id.shzzjznl;
      GisBoxView shzzjznl = (GisBoxView) rootView.findViewById(id);
      if (shzzjznl == null) {
        break missingId;
      }

      id = R.id.slxfdyzb;
      GisBoxView slxfdyzb = (GisBoxView) rootView.findViewById(id);
      if (slxfdyzb == null) {
        break missingId;
      }

      id = R.id.sqjznl;
      GisBoxView sqjznl = (GisBoxView) rootView.findViewById(id);
      if (sqjznl == null) {
        break missingId;
      }

      // sqxx_all and sqxx_all_img are checked back to back. If the row exists but its image was
      // removed, the break happens on the image's check and the message names the _img id.
      id = R.id.sqxx_all;
      LinearLayout sqxxAll = (LinearLayout) rootView.findViewById(id);
      if (sqxxAll == null) {
        break missingId;
      }

      id = R.id.sqxx_all_img;
      ImageView sqxxAllImg = (ImageView) rootView.findViewById(id);
      if (sqxxAllImg == null) {
        break missingId;
      }

      id = R.id.sqxx_cxq;
      LinearLayout sqxxCxq = (LinearLayout) rootView.findViewById(id);
      if (sqxxCxq == null) {
        break missingId;
      }

      id = R.id.sqxx_cxq_img;
      ImageView sqxxCxqImg = (ImageView) rootView.findViewById(id);
      if (sqxxCxqImg == null) {
        break missingId;
      }

      id = R.id.sqxx_czc;
      LinearLayout sqxxCzc = (LinearLayout) rootView.findViewById(id);
      if (sqxxCzc == null) {
        break missingId;
      }

      id = R.id.sqxx_czc_img;
      ImageView sqxxCzcImg = (ImageView) rootView.findViewById(id);
      if (sqxxCzcImg == null) {
        break missingId;
      }

      id = R.id.sqxx_l;
      LinearLayout sqxxL = (LinearLayout) rootView.findViewById(id);
      if (sqxxL == null) {
        break missingId;
      }

      id = R.id.sqxx_l_img;
      ImageView sqxxLImg = (ImageView) rootView.findViewById(id);
      if (sqxxLImg == null) {
        break missingId;
      }

      id = R.id.sqxx_layout;
      LinearLayout sqxxLayout = (LinearLayout) rootView.findViewById(id);
      if (sqxxLayout == null) {
        break missingId;
      }

      id = R.id.sqxx_p;
      LinearLayout sqxxP = (LinearLayout) rootView.findViewById(id);
      if (sqxxP == null) {
        break missingId;
      }

      id = R.id.sqxx_p_img;
      ImageView sqxxPImg = (ImageView) rootView.findViewById(id);
      if (sqxxPImg == null) {
        break missingId;
      }

      id = R.id.sqxx_wsj;
      LinearLayout sqxxWsj = (LinearLayout) rootView.findViewById(id);
      if (sqxxWsj == null) {
        break missingId;
      }

      id = R.id.sqxx_wsj_img;
      ImageView sqxxWsjImg = (ImageView) rootView.findViewById(id);
      if (sqxxWsjImg == null) {
        break missingId;
      }

      id = R.id.sqxx_z;
      LinearLayout sqxxZ = (LinearLayout) rootView.findViewById(id);
      if (sqxxZ == null) {
        break missingId;
      }

      id = R.id.sqxx_z_img;
      ImageView sqxxZImg = (ImageView) rootView.findViewById(id);
      if (sqxxZImg == null) {
        break missingId;
      }

      id = R.id.sqxx_zc;
      LinearLayout sqxxZc = (LinearLayout) rootView.findViewById(id);
      if (sqxxZc == null) {
        break missingId;
      }

      id = R.id.sqxx_zc_img;
      ImageView sqxxZcImg = (ImageView) rootView.findViewById(id);
      if (sqxxZcImg == null) {
        break missingId;
      }

      id = R.id.swxx_all;
      LinearLayout swxxAll = (LinearLayout) rootView.findViewById(id);
      if (swxxAll == null) {
        break missingId;
      }

      id = R.id.swxx_all_img;
      ImageView swxxAllImg = (ImageView) rootView.findViewById(id);
      if (swxxAllImg == null) {
        break missingId;
      }

      id = R.id.swxx_gj;
      LinearLayout swxxGj = (LinearLayout) rootView.findViewById(id);
      if (swxxGj == null) {
        break missingId;
      }

      id = R.id.swxx_gj_img;
      ImageView swxxGjImg = (ImageView) rootView.findViewById(id);
      if (swxxGjImg == null) {
        break missingId;
      }

      id = R.id.swxx_gz;
      LinearLayout swxxGz = (LinearLayout) rootView.findViewById(id);
      if (swxxGz == null) {
        break missingId;
      }

      id = R.id.swxx_gz_img;
      ImageView swxxGzImg = (ImageView) rootView.findViewById(id);
      if (swxxGzImg == null) {
        break missingId;
      }

      id = R.id.swxx_layout;
      LinearLayout swxxLayout = (LinearLayout) rootView.findViewById(id);
      if (swxxLayout == null) {
        break missingId;
      }

      id = R.id.swxx_lx;
      LinearLayout swxxLx = (LinearLayout) rootView.findViewById(id);
      if (swxxLx == null) {
        break missingId;
      }

      id = R.id.swxx_lx_img;
      ImageView swxxLxImg = (ImageView) rootView.findViewById(id);
      if (swxxLxImg == null) {
        break missingId;
      }

      id = R.id.swxx_zx;
      LinearLayout swxxZx = (LinearLayout) rootView.findViewById(id);
      if (swxxZx == null) {
        break missingId;
      }

      id = R.id.swxx_zx_img;
      ImageView swxxZxImg = (ImageView) rootView.findViewById(id);
      if (swxxZxImg == null) {
        break missingId;
      }

      id = R.id.tfxx_layout;
      LinearLayout tfxxLayout = (LinearLayout) rootView.findViewById(id);
      if (tfxxLayout == null) {
        break missingId;
      }

      id = R.id.tgzsfwjg;
      GisBoxView tgzsfwjg = (GisBoxView) rootView.findViewById(id);
      if (tgzsfwjg == null) {
        break missingId;
      }

      // No cast here because the field type is View. The null check still applies, so tl_view must
      // exist even though its class is free.
      id = R.id.tl_view;
      View tlView = rootView.findViewById(id);
      if (tlView == null) {
        break missingId;
      }

      id = R.id.tycg;
      GisBoxView tycg = (GisBoxView) rootView.findViewById(id);
      if (tycg == null) {
        break missingId;
      }

      id = R.id.whyqjydyzb;
      GisBoxView whyqjydyzb = (GisBoxView) rootView.findViewById(id);
      if (whyqjydyzb == null) {
        break missingId;
      }

      id = R.id.wkkczt;
      GisBoxView wkkczt = (GisBoxView) rootView.findViewById(id);
      if (wkkczt == null) {
        break missingId;
      }

      id = R.id.xjfd;
      GisBoxView xjfd = (GisBoxView) rootView.findViewById(id);
      if (xjfd == null) {
        break missingId;
      }

      id = R.id.xx;
      GisBoxView xx = (GisBoxView) rootView.findViewById(id);
      if (xx == null) {
        break missingId;
      }

      id = R.id.xzjznl;
      GisBoxView xzjznl = (GisBoxView) rootView.findViewById(id);
      if (xzjznl == null) {
        break missingId;
      }

      id = R.id.xzyshzzjznl;
      GisBoxView xzyshzzjznl = (GisBoxView) rootView.findViewById(id);
      if (xzyshzzjznl == null) {
        break missingId;
      }

      id = R.id.xzyshzzjznl_layout;
      LinearLayout xzyshzzjznlLayout = (LinearLayout) rootView.findViewById(id);
      if (xzyshzzjznlLayout == null) {
        break missingId;
      }

      id = R.id.yjbncs;
      GisBoxView yjbncs = (GisBoxView) rootView.findViewById(id);
      if (yjbncs == null) {
        break missingId;
      }

      // yjpc_all is cast to GisBoxView, unlike the LinearLayout All rows of other groups, so a
      // layout that turns it into a row of that style breaks this cast.
      id = R.id.yjpc_all;
      GisBoxView yjpcAll = (GisBoxView) rootView.findViewById(id);
      if (yjpcAll == null) {
        break missingId;
      }

      id = R.id.yjpc_czt;
      GisBoxView yjpcCzt = (GisBoxView) rootView.findViewById(id);
      if (yjpcCzt == null) {
        break missingId;
      }

      id = R.id.yjpc_layout;
      LinearLayout yjpcLayout = (LinearLayout) rootView.findViewById(id);
      if (yjpcLayout == null) {
        break missingId;
      }

      id = R.id.ylwsjg;
      GisBoxView ylwsjg = (GisBoxView) rootView.findViewById(id);
      if (ylwsjg == null) {
        break missingId;
      }

      // Each yqtj row and its _img image are checked in pairs, row first. A missing row is
      // reported before its image is even looked up.
      id = R.id.yqtj_by;
      LinearLayout yqtjBy = (LinearLayout) rootView.findViewById(id);
      if (yqtjBy == null) {
        break missingId;
      }

      id = R.id.yqtj_by_img;
      ImageView yqtjByImg = (ImageView) rootView.findViewById(id);
      if (yqtjByImg == null) {
        break missingId;
      }

      id = R.id.yqtj_dby;
      LinearLayout yqtjDby = (LinearLayout) rootView.findViewById(id);
      if (yqtjDby == null) {
        break missingId;
      }

      id = R.id.yqtj_dby_img;
      ImageView yqtjDbyImg = (ImageView) rootView.findViewById(id);
      if (yqtjDbyImg == null) {
        break missingId;
      }

      id = R.id.yqtj_dlsqjy;
      LinearLayout yqtjDlsqjy = (LinearLayout) rootView.findViewById(id);
      if (yqtjDlsqjy == null) {
        break missingId;
      }

      id = R.id.yqtj_dlsqjy_img;
      ImageView yqtjDlsqjyImg = (ImageView) rootView.findViewById(id);
      if (yqtjDlsqjyImg == null) {
        break missingId;
      }

      id = R.id.yqtj_dy;
      LinearLayout yqtjDy = (LinearLayout) rootView.findViewById(id);
      if (yqtjDy == null) {
        break missingId;
      }

      id = R.id.yqtj_dy_img;
      ImageView yqtjDyImg = (ImageView) rootView.findViewById(id);
      if (yqtjDyImg == null) {
        break missingId;
      }

      id = R.id.yqtj_tdby;
      LinearLayout yqtjTdby = (LinearLayout) rootView.findViewById(id);
      if (yqtjTdby == null) {
        break missingId;
      }

      id = R.id.yqtj_tdby_img;
      ImageView yqtjTdbyImg = (ImageView) rootView.findViewById(id);
      if (yqtjTdbyImg == null) {
        break missingId;
      }

      id = R.id.yqtj_wy;
      LinearLayout yqtjWy = (LinearLayout) rootView.findViewById(id);
      if (yqtjWy == null) {
        break missingId;
      }

      id = R.id.yqtj_wy_img;
      ImageView yqtjWyImg = (ImageView) rootView.findViewById(id);
      if (yqtjWyImg == null) {
        break missingId;
      }

      id = R.id.yqtj_xy;
      LinearLayout yqtjXy = (LinearLayout) rootView.findViewById(id);
      if (yqtjXy == null) {
        break missingId;
      }

      id = R.id.yqtj_xy_img;
      ImageView yqtjXyImg = (ImageView) rootView.findViewById(id);
      if (yqtjXyImg == null) {
        break missingId;
      }

      id = R.id.yqtj_zy;
      LinearLayout yqtjZy = (LinearLayout) rootView.findViewById(id);
      if (yqtjZy == null) {
        break missingId;
      }

      id = R.id.yqtj_zy_img;
      ImageView yqtjZyImg = (ImageView) rootView.findViewById(id);
      if (yqtjZyImg == null) {
        break missingId;
      }

      id = R.id.yqxx_all;
      LinearLayout yqxxAll = (LinearLayout) rootView.findViewById(id);
      if (yqxxAll == null) {
        break missingId;
      }

      id = R.id.yqxx_all_img;
      ImageView yqxxAllImg = (ImageView) rootView.findViewById(id);
      if (yqxxAllImg == null) {
        break missingId;
      }

      id = R.id.yqxx_layout;
      LinearLayout yqxxLayout = (LinearLayout) rootView.findViewById(id);
      if (yqxxLayout == null) {
        break missingId;
      }

      id = R.id.zfjznldc;
      GisBoxView zfjznldc = (GisBoxView) rootView.findViewById(id);
      if (zfjznldc == null) {
        break missingId;
      }

      id = R.id.zfjznldc_layout;
      LinearLayout zfjznldcLayout = (LinearLayout) rootView.findViewById(id);
      if (zfjznldcLayout == null) {
        break missingId;
      }

      id = R.id.zfzhglnl;
      GisBoxView zfzhglnl = (GisBoxView) rootView.findViewById(id);
      if (zfzhglnl == null) {
        break missingId;
      }

      id = R.id.zfzzhqy;
      GisBoxView zfzzhqy = (GisBoxView) rootView.findViewById(id);
      if (zfzzhqy == null) {
        break missingId;
      }

      // Last required id. Passing this check means every lookup succeeded, and only then is an
      // object constructed, so a partly filled binding never exists.
      id = R.id.zjhdcs;
      GisBoxView zjhdcs = (GisBoxView) rootView.findViewById(id);
      if (zjhdcs == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all children were found. A root of
      // another class therefore passes every lookup and then throws ClassCastException instead of
      // the missing-view NullPointerException.
      return new FragmentComprehensivDisplayBinding((RelativeLayout) rootView, appLayerClose,
          appLayerLayout, autoRecycler, bxyzbxqy, childFrame, cztLayout, dxcs, dxqyjydw,
          dzzyjydyzb, fmksczt, fmkscztLayout, fqxxAll, fqxxAllImg, fqxxEightNine, fqxxEightNineImg,
          fqxxLayout, fqxxSeven, fqxxSevenImg, fqxxTenEleven, fqxxTenElevenImg, fqxxTwelve,
          fqxxTwelveImg, fqxxZeroSix, fqxxZeroSixImg, fwss, fwssLayout, fxtlAll, fxtlByhl, fxtlDw,
          fxtlDzzhyhd, fxtlLayout, fxtlMt, fxtlSd, fxtlSk, fxtlWf, fxtlWzk, fxtlXctd, fxtlYld,
          fxtlZjgd, ggwhcs, hgyq, hkhlzdyzb, homeFqxx, homeQxxx, homeSqxx, homeSwxx, homeTflj,
          homeYqxx, hsjydyzb, hxfczt, hxfcztLayout, imageLayerClose, imageLayerLayout,
          jfxjsltksczt, jsfjsdxksczt, jyjqjqz, jznl, jznlLayout, jzwzcbk, kssdjydyzb, leftAllSize,
          leftFrame, leftFrameClose, leftFrameTitle, leftLayout, leftNext, leftPositionLayout,
          leftTop, lyjq, mk, mkczt, mkcztLayout, photoView, projectClose, projectLayerLayout,
          projectStatis, qyjcxx, qyshjznl, qyshjznlLayout, rightAllSize, rightFrame,
          rightFrameClose, rightFrameTitle, rightLayout, rightNext, rightPositionLayout, rightTop,
          shzzjznl, slxfdyzb, sqjznl, sqxxAll, sqxxAllImg, sqxxCxq, sqxxCxqImg, sqxxCzc,
          sqxxCzcImg, sqxxL, sqxxLImg, sqxxLayout, sqxxP, sqxxPImg, sqxxWsj, sqxxWsjImg, sqxxZ,
          sqxxZImg, sqxxZc, sqxxZcImg, swxxAll, swxxAllImg, swxxGj, swxxGjImg, swxxGz, swxxGzImg,
          swxxLayout, swxxLx, swxxLxImg, swxxZx, swxxZxImg, tfxxLayout, tgzsfwjg, tlView, tycg,
          whyqjydyzb, wkkczt, xjfd, xx, xzjznl, xzyshzzjznl, xzyshzzjznlLayout, yjbncs, yjpcAll,
          yjpcCzt, yjpcLayout, ylwsjg, yqtjBy, yqtjByImg, yqtjDby, yqtjDbyImg, yqtjDlsqjy,
          yqtjDlsqjyImg, yqtjDy, yqtjDyImg, yqtjTdby, yqtjTdbyImg, yqtjWy, yqtjWyImg, yqtjXy,
          yqtjXyImg, yqtjZy, yqtjZyImg, yqxxAll, yqxxAllImg, yqxxLayout, zfjznldc, zfjznldcLayout,
          zfzhglnl, zfzzhqy, zjhdcs);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name, so the message shows the id's name (ending in id/ followed by the layout name) rather
    // than a bare number. It throws Resources.NotFoundException if the id is not known to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a missing view fails at bind time with the offending id
    // named, rather than later as a null field dereference. Nothing is returned and no partial
    // binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
