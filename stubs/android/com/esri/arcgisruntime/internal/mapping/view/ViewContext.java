// Stands in for ArcGIS Runtime SDK for Android (not served by any registry): compile-only, the members the com.esri.arcgisruntime files use; the native core is not here.
package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.internal.util.Undo;
import com.esri.arcgisruntime.internal.util.UndoRedoStack;
import com.esri.arcgisruntime.mapping.view.SketchEditConfiguration;
import com.esri.arcgisruntime.mapping.view.SketchStyle;
import com.esri.arcgisruntime.mapping.view.SketchVertex;

public interface ViewContext {
    SketchStyle getSketchStyle();

    SketchEditConfiguration getSketchEditConfiguration();

    SketchSymbols getSymbols();

    void execute(Undo.Command command);

    void executeAction(UndoRedoStack.Action action);

    void refresh();

    void onSelectedVertexChanged(SketchVertex vertex);
}
