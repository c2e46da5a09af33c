package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeException;

import java.io.UnsupportedEncodingException;

/**
 * Java wrapper of a native dimension layer.
 */
public  class CoreDimensionLayer extends CoreLayer
{

	private CoreDimensionLayer() {
		// Prevent direct construction
	}

	/**
	 * @param handle The value to convert to internal Java data type
	 * @return Java representation of type, or null for a zero handle
	 */
	public static CoreDimensionLayer fromHandle(long handle) {
		CoreDimensionLayer instance = null;
		if (handle != 0) {
			instance = new CoreDimensionLayer();
			if (instance.handle != 0) {
				nativeDestroy(instance.handle);
			}
			instance.handle = handle;
		}
		return instance;
	}

	/**
	 * Removes all selected features.
	 */
	public void clearSelection() {
		nativeClearSelection(getHandle());
	}

	/**
	 * Gets the weight applied to the layer when the layer is used as a barrier.
	 * 
	 * @return The barrier weight.
	 */
	public BarrierWeight getBarrierWeight() {
		return BarrierWeight.fromValue(nativeGetBarrierWeight(getHandle()));
	}

	/**
	 * Gets the definition (or filter) expression of the dimension layer.
	 * 
	 * @return The definition expression.
	 */
	public String getDefinitionExpression() {
		String definitionExpression = null;
		byte[] definitionExpressionBytes = nativeGetDefinitionExpression(getHandle());
		if (definitionExpressionBytes != null) {
			try {
				// Null bytes from the native side give a null expression. UTF-8 is a charset every
				// Java platform must support, so this catch only wraps an exception that is not
				// expected for it.
				definitionExpression = new String(definitionExpressionBytes, "UTF-8");
			}
			catch (UnsupportedEncodingException ex) {
				throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, ex);
			}
		}
		return definitionExpression;
	}

	/**
	 * Gets the underlying feature table of the layer.
	 * 
	 * @return The feature table.
	 */
	public CoreArcGISFeatureTable getFeatureTable() {
		// The cast throws ClassCastException if the native table is wrapped as some other
		// CoreFeatureTable subclass. A null result passes through the cast.
		return (CoreArcGISFeatureTable)CoreFeatureTable.fromHandle(nativeGetFeatureTable(getHandle()));
	}

	/**
	 * Gets the layer ID.
	 */
	public long getLayerId() {
		return nativeGetLayerId(getHandle());
	}

	/**
	 * Gets the reference scale.
	 * 
	 * @return The reference scale.
	 */
	public double getReferenceScale() {
		return nativeGetReferenceScale(getHandle());
	}

	/**
	 * Gets the selected features.
	 * 
	 * @return Task for the selected features.
	 */
	public CoreTask getSelectedFeaturesAsync() {
		return CoreTask.fromHandle(nativeGetSelectedFeaturesAsync(getHandle()));
	}

	/**
	 * Gets the URI of the layer.
	 * 
	 * @return The layer URI.
	 */
	public String getUri() {
		String uRI = null;
		byte[] uRIBytes = nativeGetURI(getHandle());
		if (uRIBytes != null) {
			try {
				// Decoded like the definition expression: null bytes give a null URI.
				uRI = new String(uRIBytes, "UTF-8");
			}
			catch (UnsupportedEncodingException ex) {
				throw new ArcGISRuntimeException(ErrorCode.COMMONUSERDEFINEDFAILURE.getValue(), ArcGISRuntimeException.ErrorDomain.ARCGIS_RUNTIME, null, null, ex);
			}
		}
		return uRI;
	}

	/**
	 * Reset feature visibilities, clearing any individual feature visibilities that have been set.
	 * 
	 * @see {@linkplain #setFeaturesVisible(CoreArray, boolean)}
	 * @see {@linkplain #setFeatureVisible(CoreFeature, boolean)}
	 * 
	 */
	public void resetFeaturesVisible() {
		nativeResetFeaturesVisible(getHandle());
	}

	/**
	 * Sets the weight applied to the layer when the layer is used as a barrier.
	 * 
	 * @param barrierWeight The new barrier weight.
	 */
	public void setBarrierWeight(BarrierWeight barrierWeight) {
		// A null barrierWeight throws NullPointerException here, before any native call.
		nativeSetBarrierWeight(getHandle(), barrierWeight.getValue());
	}

	/**
	 * Sets the definition (or filter) expression of the dimension layer.
	 * 
	 * @param definitionExpression The new definition expression.
	 */
	public void setDefinitionExpression(String definitionExpression) {
		// The setter passes a Java String, while the getter receives UTF-8 bytes and decodes them.
		nativeSetDefinitionExpression(getHandle(), definitionExpression);
	}

	/**
	 * DimensionLayer constructor.
	 */
	public CoreDimensionLayer(CoreArcGISFeatureTable featureTable) {
		super();
		// A null table is passed as handle 0 rather than rejected in Java.
		handle = nativeCreateWithFeatureTable((featureTable != null) ? featureTable.getHandle() : 0);
	}

	/**
	 * Selects (highlights) the specified feature on the layer.
	 * 
	 * @param feature The feature to be selected.
	 */
	public void selectFeature(CoreFeature feature) {
		// A null feature is passed as handle 0 rather than rejected in Java.
		nativeSelectFeature(getHandle(), (feature != null) ? feature.getHandle() : 0);
	}

	/**
	 * Selects (highlights) the specified set of features on the layer.
	 * 
	 * @param features The features to be selected.
	 */
	public void selectFeatures(CoreArray features) {
		nativeSelectFeatures(getHandle(), (features != null) ? features.getHandle() : 0);
	}

	/**
	 * DimensionLayer constructor.
	 */
	public CoreDimensionLayer(CoreItem item, long layerId) {
		super();
		// A null item is passed as handle 0. layerId is passed unchanged.
		handle = nativeCreateWithItem((item != null) ? item.getHandle() : 0, layerId);
	}

	/**
	 * Selects (highlights) features on the layer that match the criteria defined in the given query parameters.
	 * 
	 * @param parameters The criteria for selecting features.
	 * @param option Indicates how the selection will be combined with any existing selection.
	 * @return Task of the selection.
	 * @see SelectOption
	 */
	public CoreTask selectFeaturesAsync(CoreQueryParameters parameters, SelectOption option) {
		// Null parameters go to the native side as handle 0, but a null option throws
		// NullPointerException first.
		return CoreTask.fromHandle(nativeSelectFeaturesAsync(getHandle(), (parameters != null) ? parameters.getHandle() : 0, option.getValue()));
	}

	/**
	 * Sets the visibility of a feature on the layer.
	 * 
	 * @see {@linkplain #resetFeaturesVisible()}
	 * @param feature The feature to be hid/unhid.
	 * @param visible Indicates if the feature is visible.
	 */
	public void setFeatureVisible(CoreFeature feature, boolean visible) {
		nativeSetFeatureVisible(getHandle(), (feature != null) ? feature.getHandle() : 0, visible);
	}

	/**
	 * DimensionLayer constructor.
	 */
	public CoreDimensionLayer(String uRI) {
		super();
		// The URI goes across as a Java String, null included.
		handle = nativeCreateWithURI(uRI);
	}

	/**
	 * Sets the visibility of a set of features on the layer.
	 * 
	 * @see {@linkplain #resetFeaturesVisible()}
	 * @param features The features to be hid/unhid.
	 * @param visible Indicates if the features are visible.
	 */
	public void setFeaturesVisible(CoreArray features, boolean visible) {
		// A null array is passed as handle 0. The same visible flag applies to every feature in
		// the array.
		nativeSetFeaturesVisible(getHandle(), (features != null) ? features.getHandle() : 0, visible);
	}

	/**
	 * Unselects (unhighlights) the specified feature on the layer.
	 * 
	 * @param feature The feature to be unselected.
	 */
	public void unselectFeature(CoreFeature feature) {
		nativeUnselectFeature(getHandle(), (feature != null) ? feature.getHandle() : 0);
	}

	/**
	 * Unselects (unhighlights) the specified set of features on the layer.
	 * 
	 * @param features The features to be unselected.
	 */
	public void unselectFeatures(CoreArray features) {
		nativeUnselectFeatures(getHandle(), (features != null) ? features.getHandle() : 0);
	}

	/**
	 * Clears any selection made on the layer.
	 */
	private static native void nativeClearSelection(long nativeHandle);

	private static native long nativeCreateWithFeatureTable(long featureTable);

	private static native long nativeCreateWithItem(long item, long layerId);

	private static native long nativeCreateWithURI(String uRI);

	private static native int nativeGetBarrierWeight(long nativeHandle);

	private static native byte[] nativeGetDefinitionExpression(long nativeHandle);

	private static native long nativeGetFeatureTable(long nativeHandle);

	private static native long nativeGetLayerId(long nativeHandle);

	private static native double nativeGetReferenceScale(long nativeHandle);

	private static native long nativeGetSelectedFeaturesAsync(long nativeHandle);

	private static native byte[] nativeGetURI(long nativeHandle);

	/**
	 * Clears any individual feature visibilities that have been set.
	 */
	private static native void nativeResetFeaturesVisible(long nativeHandle);

	/**
	 * Selects (highlights) the specified feature on the layer.
	 */
	private static native void nativeSelectFeature(long nativeHandle, long feature);

	/**
	 * Selects (highlights) the specified features on the layer.
	 */
	private static native void nativeSelectFeatures(long nativeHandle, long feature);

	/**
	 * Selects (highlights) features on the layer that match the criteria defined in the given query parameters.
	 */
	private static native long nativeSelectFeaturesAsync(long nativeHandle, long parameters, int option);

	/**
	 * Sets the weight applied to the layer when the layer is used as a barrier.
	 */
	private static native void nativeSetBarrierWeight(long nativeHandle, int barrierWeight);

	/**
	 * Sets the definition (or filter) expression of the dimension layer.
	 */
	private static native void nativeSetDefinitionExpression(long nativeHandle, String definitionExpression);

	/**
	 * Sets the visibility of a specific feature on the dimension layer.
	 */
	private static native void nativeSetFeatureVisible(long nativeHandle, long feature, boolean visible);

	/**
	 * Sets the visibility of a set of the dimension layer's features.
	 */
	private static native void nativeSetFeaturesVisible(long nativeHandle, long features, boolean visible);

	/**
	 * Unselects (unhighlights) the specified feature on the layer.
	 */
	private static native void nativeUnselectFeature(long nativeHandle, long feature);

	/**
	 * Unselects (unhighlights) the specified features on the layer.
	 */
	private static native void nativeUnselectFeatures(long nativeHandle, long features);
}
