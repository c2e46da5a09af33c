// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): a plain working replacement of the public API the app calls.
package com.esri.arcgisruntime.symbology;

public abstract class MarkerSymbol extends Symbol {
}
