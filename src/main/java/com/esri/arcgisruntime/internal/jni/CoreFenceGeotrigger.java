/*
 * Wraps a native geotrigger that ties a feed to fence parameters, keeping the rule type,
 * enter/exit relationship and feed accuracy mode as native state. Each enum crosses the native
 * boundary as its int value: setters and constructors send getValue(), and getters rebuild the
 * enum with fromValue. getFenceParameters goes through CoreFenceParameters.wrap, so the object it
 * returns is the subclass matching the native type.
 */
package com.esri.arcgisruntime.internal.jni;

public class CoreFenceGeotrigger extends CoreGeotrigger {
  private CoreFenceGeotrigger() {
  }

  /**
   * Returns null for handle 0; otherwise returns a wrapper that owns the given handle after
   * releasing any handle it already held.
   */
  public static CoreFenceGeotrigger wrap(long handle) {
    CoreFenceGeotrigger fenceGeotrigger;
    if (handle != 0) {
      fenceGeotrigger = new CoreFenceGeotrigger();
      if (fenceGeotrigger.getHandle() != 0) {
        nativeDestroy(fenceGeotrigger.getHandle());
      }
      fenceGeotrigger.handle = handle;
    } else {
      fenceGeotrigger = null;
    }
    return fenceGeotrigger;
  }

  /**
   * Because getValue is called on the argument, a null relationship throws NullPointerException
   * before native code is reached. The same holds for the other enum setters and for the
   * constructors' rule type.
   */
  public void setEnterExitSpatialRelationship(EnterExitRelationship spatialRelationship) {
    nativeSetEnterExitSpatialRelationship(getHandle(), spatialRelationship.getValue());
  }

  public EnterExitRelationship getEnterExitSpatialRelationship() {
    return EnterExitRelationship.fromValue(nativeGetEnterExitSpatialRelationship(getHandle()));
  }

  public FeedAccuracyMode getFeedAccuracyMode() {
    return FeedAccuracyMode.fromValue(nativeGetFeedAccuracyMode(getHandle()));
  }

  public CoreFenceParameters getFenceParameters() {
    return CoreFenceParameters.wrap(nativeGetFenceParameters(getHandle()));
  }

  public GeotriggerRuleType getRuleType() {
    return GeotriggerRuleType.fromValue(nativeGetRuleType(getHandle()));
  }

  /**
   * A null feed or null fence parameters become handle 0, but ruleType must not be null.
   */
  public CoreFenceGeotrigger(CoreGeotriggerFeed geotriggerFeed, GeotriggerRuleType ruleType, CoreFenceParameters fenceParameters) {
    handle = nativeCreateWithFeedAndRuleAndFence(geotriggerFeed != null ? geotriggerFeed.getHandle() : 0, ruleType.getValue(),
          fenceParameters != null ? fenceParameters.getHandle() : 0);
  }

  public void setFeedAccuracyMode(FeedAccuracyMode feedAccuracyMode) {
    nativeSetFeedAccuracyMode(getHandle(), feedAccuracyMode.getValue());
  }

  public void setRuleType(GeotriggerRuleType ruleType) {
    nativeSetRuleType(getHandle(), ruleType.getValue());
  }

  /**
   * Adds a message expression and a name; a null expression becomes handle 0, and the name string
   * is passed as is.
   */
  public CoreFenceGeotrigger(CoreGeotriggerFeed geotriggerFeed, GeotriggerRuleType ruleType, CoreFenceParameters fenceParameters, CoreArcadeExpression messageExpression, String name) {
    handle = nativeCreateWithFeedRuleFenceMessageExpressionAndName(geotriggerFeed != null ? geotriggerFeed.getHandle() : 0, ruleType.getValue(),
        fenceParameters != null ? fenceParameters.getHandle() : 0, messageExpression != null ? messageExpression.getHandle() : 0, name);
  }

  private static native long nativeCreateWithFeedAndRuleAndFence(long geotriggerFeed, int ruleType, long fenceParameters);

  private static native long nativeCreateWithFeedRuleFenceMessageExpressionAndName(long geotriggerFeed, int ruleType, long fenceParameters, long messageExpression, String name);

  private static native int nativeGetEnterExitSpatialRelationship(long coreHandle);

  private static native int nativeGetFeedAccuracyMode(long coreHandle);

  private static native long nativeGetFenceParameters(long coreHandle);

  private static native int nativeGetRuleType(long coreHandle);

  private static native void nativeSetEnterExitSpatialRelationship(long coreHandle, int spatialRelationship);

  private static native void nativeSetFeedAccuracyMode(long coreHandle, int feedAccuracyMode);

  private static native void nativeSetRuleType(long coreHandle, int ruleType);

}
