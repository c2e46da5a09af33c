/*
 * Turns pointer input into edits of a geometry builder whose type comes from the subclass's
 * getGeometryType, and keeps a vertex and part selection over that builder. Each user edit is
 * wrapped in one of the nested UndoRedoStack.Action classes and passed to
 * editorImpl.executeAction. Each action's redo and undo change the builder through the protected
 * helpers (insertPoint, removeVertex, replacePoint, replaceGeometry2, resetSketch), then call
 * onGeometryChanged, optionally reselect a vertex, and finally refreshEditor. The builder, the
 * selected vertex, the selected part index and the part, vertex and midpoint graphic lists are
 * shared by the helpers, the actions and hitTest. A spatial reference listener rebuilds the
 * builder whenever the host's spatial reference changes.
 */
package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.EnvelopeBuilder;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryBuilder;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.GeometryType;
import com.esri.arcgisruntime.geometry.MultipartBuilder;
import com.esri.arcgisruntime.geometry.MultipointBuilder;
import com.esri.arcgisruntime.geometry.Part;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PointBuilder;
import com.esri.arcgisruntime.geometry.PolygonBuilder;
import com.esri.arcgisruntime.geometry.PolylineBuilder;
import com.esri.arcgisruntime.geometry.ProximityResult;
import com.esri.arcgisruntime.internal.util.Preconditions;
import com.esri.arcgisruntime.internal.util.UndoRedoStack;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.SketchEditConfiguration;
import com.esri.arcgisruntime.mapping.view.SketchVertex;
import com.esri.arcgisruntime.mapping.view.SpatialReferenceChangedEvent;
import com.esri.arcgisruntime.mapping.view.SpatialReferenceChangedListener;
import com.esri.arcgisruntime.symbology.Symbol;

import java.util.ArrayList;
import java.util.List;

/**
 * An internal class used by the SketchEditor for interactions with the user to create or edit sketch geometry.
 */
public abstract class SketchTool {

  /**
   * The input mode.
   */
  public enum InputMode {
    MOUSE,
    TOUCH
  }

  /**
   * Immutable class representing the callout to be displayed.
   */
  public class Callout {
    /**
     * Assigned only in the constructor and exposed without setters, which is what keeps a callout
     * unchanged after it is built.
     */
    private CalloutContentType mCalloutContentType;
    private Point mPoint;

    /**
     * The point may be null, as hitTest does for the NONE content type.
     */
    public Callout(CalloutContentType contentType, Point point) {
      mCalloutContentType = contentType;
      mPoint = point;
    }

    public CalloutContentType getCalloutContentType() {
      return mCalloutContentType;
    }

    public Point getPoint() {
      return mPoint;
    }
  }

  /**
   * The content type for the callout to be displayed.
   */
  public enum CalloutContentType {
    /**
     * hitTest produces REMOVE_VERTEX for a hit vertex and CLEAR_PART for a hit part, but only when
     * the context menu is enabled; it produces NONE for a hit midpoint.
     */
    REMOVE_VERTEX,
    CLEAR_PART,
    NONE
  }

  /**
   * Supplies the spatial reference, the graphics overlay and the screen-to-map conversion used
   * throughout.
   */
  protected final MapHost sketchEditor;
  protected final ViewContext editorImpl;
  protected final GraphicsOverlay overlay;
  protected Graphic sketchGraphic;

  /**
   * Null means no vertex is selected; midpoints can be selected too, which is why editing methods
   * check isMidVertex.
   */
  protected SelectionHit selectedVertex = null;
  /**
   * -1 means no part is selected; removeSelectedPart treats that, or any index out of range, as a
   * request to remove every part.
   */
  protected int selectedPartIndex = -1;
  /**
   * Indexed by part index, since selectPart looks up the graphic for a part with the part's own
   * index.
   */
  protected final List<Graphic> partGraphics;
  protected final List<Graphic> partFillGraphics;
  /**
   * hitTest tells vertex hits from midpoint hits by membership in these two lists.
   */
  protected final List<Graphic> vertexGraphics = new ArrayList<>();
  protected final List<Graphic> midpointGraphics = new ArrayList<>();

  /**
   * Stays null until the host reports a spatial reference; most helpers return early on a null
   * builder.
   */
  protected GeometryBuilder builder;
  protected boolean modified = false;

  public SketchTool(MapHost sketchEditor, ViewContext editorImpl) {
    if (sketchEditor == null) {
      // Thrown before the listener is registered, so a tool is never half-attached to a missing
      // host.
      throw new IllegalStateException("The sketch editor is not set on the map view");
    }

    Preconditions.checkNotNull(editorImpl, "sketchEditorImpl");
    this.sketchEditor = sketchEditor;
    // The listener calls ensureBuilder, which swaps in a fresh empty builder for the new spatial
    // reference, so the current sketch content is not carried over into it.
    this.sketchEditor.addSpatialReferenceChangedListener(new SpatialReferenceChangedListener() {
      @Override
      public void spatialReferenceChanged(SpatialReferenceChangedEvent e) {
        ensureBuilder();
      }
    });
    this.editorImpl = editorImpl;
    overlay = sketchEditor.getGraphicsOverlay();
    // The overlay uses this colour for graphics that selectPart marks with setSelected(true).
    overlay.setSelectionColor(editorImpl.getSketchStyle().getSelectionColor());
    selectedPartIndex = -1;
    partGraphics = new ArrayList<>();
    partFillGraphics = new ArrayList<>();
    // getGeometryType is called here, during superclass construction, so a subclass must be able
    // to answer it before its own fields are initialised.
    ensureBuilder();
  }

  /**
   * Builds a builder only when the spatial reference is known and either no builder exists or the
   * builder's reference differs. A second call with an unchanged reference does nothing.
   */
  private void ensureBuilder() {
    if (sketchEditor != null && sketchEditor.getSpatialReference() != null && (builder == null || !sketchEditor
        .getSpatialReference()
        .equals(builder
            .getSpatialReference()))) {
      final GeometryType geometryType = getGeometryType();
      switch (geometryType) {
        case POINT:
          builder = new PointBuilder(sketchEditor.getSpatialReference());
          break;
        case MULTIPOINT:
          builder = new MultipointBuilder(sketchEditor.getSpatialReference());
          break;
        case POLYLINE:
          builder = new PolylineBuilder(sketchEditor.getSpatialReference());
          break;
        case POLYGON:
          builder = new PolygonBuilder(sketchEditor.getSpatialReference());
          break;
        case ENVELOPE:
          builder = new EnvelopeBuilder(sketchEditor.getSpatialReference());
          break;
        default:
          // Any type not listed, for example a subclass returning a type without a builder case,
          // fails here at construction time.
          throw new UnsupportedOperationException("The geometry type " + geometryType + " is not supported yet!");
      }
    }
  }

  public abstract ListenableFuture<Callout> identifyAt(double x, double y, InputMode inputMode);

  public abstract Graphic createGraphic(SketchVertex sketchVertex);

  public abstract boolean handleDown(double x, double y, InputMode inputMode);

  /**
   * Callers in this class pass null to clear the selection.
   */
  public abstract boolean selectHit(SelectionHit gSelectionHit);

  public abstract boolean handleMove(double x, double y, InputMode inputMode);

  public abstract boolean handleUp(double x, double y, InputMode inputMode);

  public abstract boolean handleTap(double x, double y, InputMode inputMode);

  public abstract GeometryType getGeometryType();

  /**
   * Called after the geometry is changed in the builder
   */
  protected abstract void onGeometryChanged();

  /**
   * Replaces the geometry of the builder, projecting it to the current view spatial reference if needed.
   */
  protected void replaceGeometry2(Geometry geometry) {
    // Requires a non-null builder, because there is no guard here; geometries in another spatial
    // reference are projected before they are stored.
    if (!geometry.getSpatialReference().equals(sketchEditor.getSpatialReference())) {
      // geometry is not in the current view spatial reference, projecting it
      geometry = GeometryEngine.project(geometry, sketchEditor.getSpatialReference());
    }
    builder.replaceGeometry(geometry);
  }

  /**
   * Used to record undo/redo of creating or editing the sketch using this sketch tool.
   */
  public final static class CreateSketchAction implements UndoRedoStack.Action {

    /**
     * Undo and redo swap whole geometries instead of single vertex changes, so any kind of edit
     * can be replayed.
     */
    private final SketchTool mSketchTool;
    private final Geometry mOld, mNew;

    public CreateSketchAction(SketchTool sketchTool, Geometry oldState, Geometry newState) {
      mSketchTool = sketchTool;
      mOld = oldState;
      mNew = newState;
    }

    @Override
    public void redo() {
      // The builder is updated first so that onGeometryChanged rebuilds graphics from the new
      // state before the editor is refreshed; the selection is left untouched.
      mSketchTool.replaceGeometry2(mNew);
      mSketchTool.onGeometryChanged();
      mSketchTool.refreshEditor();
    }

    @Override
    public void undo() {
      mSketchTool.replaceGeometry2(mOld);
      mSketchTool.onGeometryChanged();
      mSketchTool.refreshEditor();
    }
  }

  /**
   * Records the removed point so undo can put it back at the same part and point index.
   */
  public final static class VertexRemoveAction implements UndoRedoStack.Action {

    private final SketchTool mSketchTool;
    private final int mPartIndex, mPointIndex;
    private final Point mPoint;

    public VertexRemoveAction(SketchTool sketchTool, int partIndex, int pointIndex,
        Point point) {
      mSketchTool = sketchTool;
      mPartIndex = partIndex;
      mPointIndex = pointIndex;
      mPoint = point;
    }

    @Override
    public void redo() {
      mSketchTool.removeVertex(mPartIndex, mPointIndex);
      mSketchTool.onGeometryChanged();
      // Selects the vertex before the removed one, clamped to 0: removing index 3 selects 2,
      // removing index 0 selects the vertex that moved into index 0.
      int index = mPointIndex - 1;
      if (index < 0) {
        index = 0;
      }
      // Once nothing is left, there is no vertex to select, so the selection is cleared instead.
      if (!mSketchTool.isGeometryEmpty()) {
        mSketchTool.selectVertex(mPartIndex, index);
      } else {
        mSketchTool.selectHit(null);
      }
      mSketchTool.refreshEditor();
    }

    @Override
    public void undo() {
      // Reinserts at the original index and selects the restored vertex.
      mSketchTool.insertPoint(mPartIndex, mPointIndex, mPoint);
      mSketchTool.onGeometryChanged();
      mSketchTool.selectVertex(mPartIndex, mPointIndex);
      mSketchTool.refreshEditor();
    }
  }

  public final static class VertexInsertAction implements UndoRedoStack.Action {

    private final SketchTool mSketchTool;
    private final int mPartIndex, mPointIndex;
    private final Point mPoint;

    public VertexInsertAction(SketchTool sketchTool, int partIndex, int pointIndex,
        Point point) {
      mSketchTool = sketchTool;
      mPartIndex = partIndex;
      mPointIndex = pointIndex;
      mPoint = point;
    }

    @Override
    public void redo() {
      mSketchTool.insertPoint(mPartIndex, mPointIndex, mPoint);
      mSketchTool.onGeometryChanged();
      mSketchTool.selectVertex(mPartIndex, mPointIndex);
      mSketchTool.refreshEditor();
    }

    @Override
    public void undo() {
      mSketchTool.removeVertex(mPartIndex, mPointIndex);
      mSketchTool.onGeometryChanged();

      // Selects the vertex that preceded the inserted one; undoing an insert at index 0 clears the
      // selection rather than clamping the way VertexRemoveAction does.
      final int index = mPointIndex - 1;
      if (index < 0) {
        mSketchTool.selectHit(null);
      } else {
        mSketchTool.selectVertex(mPartIndex, index);
      }
      mSketchTool.refreshEditor();
    }
  }

  /**
   * Keeps separate from and to indices; moveVertex passes the same index for both, so only the
   * coordinates change.
   */
  public final static class VertexMoveAction implements UndoRedoStack.Action {

    private final SketchTool mSketchTool;
    private final int mPartIndex, mFromPointIndex, mToPointIndex;
    private final Point mFromPoint, mToPoint;

    public VertexMoveAction(SketchTool sketchTool, int partIndex, int fromPointIndex,
        Point fromPoint, int toPointIndex,
        Point toPoint) {
      mSketchTool = sketchTool;
      mPartIndex = partIndex;
      mFromPointIndex = fromPointIndex;
      mFromPoint = fromPoint;
      mToPointIndex = toPointIndex;
      mToPoint = toPoint;
    }

    @Override
    public void redo() {
      mSketchTool.replacePoint(mPartIndex, mToPointIndex, mToPoint);
      mSketchTool.onGeometryChanged();
      mSketchTool.selectVertex(mPartIndex, mToPointIndex);
      mSketchTool.refreshEditor();
    }

    @Override
    public void undo() {
      mSketchTool.replacePoint(mPartIndex, mFromPointIndex, mFromPoint);
      mSketchTool.onGeometryChanged();
      mSketchTool.selectVertex(mPartIndex, mFromPointIndex);
      mSketchTool.refreshEditor();
    }
  }

  /**
   * Redo applies the stored geometry, while undo clears through resetSketch, which removes the
   * selected part or every part when none is selected.
   */
  public final static class ResetSelectionAction implements UndoRedoStack.Action {

    private final SketchTool mSketchTool;
    private final Geometry mGeometry;

    public ResetSelectionAction(SketchTool sketchTool, Geometry geometry) {
      mSketchTool = sketchTool;
      mGeometry = geometry;
    }

    @Override
    public void redo() {
      mSketchTool.replaceGeometry2(mGeometry);
      mSketchTool.onGeometryChanged();
      mSketchTool.refreshEditor();
    }

    @Override
    public void undo() {
      mSketchTool.resetSketch();
      mSketchTool.onGeometryChanged();
      mSketchTool.refreshEditor();
    }
  }

  /**
   * The reverse of ResetSelectionAction: redo clears through resetSketch and undo restores the
   * geometry captured when the action was built.
   */
  public final static class ClearSketchAction implements UndoRedoStack.Action {

    private final SketchTool mSketchTool;
    private final Geometry mGeometry;

    public ClearSketchAction(SketchTool sketchTool, Geometry geometry) {
      mSketchTool = sketchTool;
      mGeometry = geometry;
    }

    @Override
    public void redo() {
      mSketchTool.resetSketch();
      mSketchTool.onGeometryChanged();
      mSketchTool.refreshEditor();
    }

    @Override
    public void undo() {
      mSketchTool.replaceGeometry2(mGeometry);
      mSketchTool.onGeometryChanged();
      mSketchTool.refreshEditor();
    }
  }

  public final static class ReplaceGeometryAction implements UndoRedoStack.Action {

    private final SketchTool mSketchTool;
    private final Geometry mFromGeometry, mToGeometry;

    public ReplaceGeometryAction(SketchTool sketchTool, Geometry fromGeometry, Geometry toGeometry) {
      mSketchTool = sketchTool;
      mFromGeometry = fromGeometry;
      mToGeometry = toGeometry;
    }

    @Override
    public void redo() {
      mSketchTool.replaceGeometry2(mToGeometry);
      mSketchTool.onGeometryChanged();
      mSketchTool.refreshEditor();
    }

    @Override
    public void undo() {
      mSketchTool.replaceGeometry2(mFromGeometry);
      mSketchTool.onGeometryChanged();
      mSketchTool.refreshEditor();
    }
  }

  public SketchVertex getSelectedVertex() {
    // Returns null when nothing is selected.
    return (selectedVertex != null) ? selectedVertex.getSketchVertex() : null;
  }

  protected boolean isPartSelectionAllowed() {
    return editorImpl.getSketchEditConfiguration().isAllowPartSelection();
  }

  protected boolean isInteractionEditMode() {
    return editorImpl.getSketchEditConfiguration().getVertexEditMode()
        == SketchEditConfiguration.SketchVertexEditMode.INTERACTION_EDIT;
  }

  protected boolean isContextMenuEnabled2() {
    return editorImpl.getSketchEditConfiguration().isContextMenuEnabled();
  }

  public void recordUndoState() {
    // Wraps a snapshot of the current geometry in a ClearSketchAction, whose redo clears the
    // sketch and whose undo restores that snapshot.
    editorImpl.executeAction(new ClearSketchAction(this, builder.toGeometry()));
  }

  public boolean isModified() {
    return modified;
  }

  protected boolean isGeometryEmpty() {
    // Returns false when no builder exists, so addPoint does not take its first-point branch
    // before a spatial reference is known.
    return builder == null ? false : builder.isEmpty();
  }

  protected boolean isSelectionRequiredBeforeDrag() {
    return editorImpl.getSketchEditConfiguration().isRequireSelectionBeforeDrag();
  }

  protected void resetSelectedPart() {
    // Clears the vertex selection through the subclass hook before forgetting the part index.
    selectHit(null);
    selectedPartIndex = -1;
  }

  public void refreshEditor() {
    editorImpl.refresh();
  }

  public Geometry getGeometry() {
    return builder.toGeometry();
  }

  public boolean isSketchValid() {
    return builder.isSketchValid();
  }

  protected void resetSketch() {
    // Must run before the index is reset, since removeSelectedPart reads selectedPartIndex. The
    // two lines after it repeat its clearing for the case where it returned early on a null
    // builder.
    removeSelectedPart();
    selectedVertex = null;
    selectedPartIndex = -1;
  }

  /**
   * Delete the selected vertex.
   *
   * @return true if successfully deleted
   */
  public boolean deleteSelectedVertex() {
    boolean success = false;

    // Midpoints are not real vertices and cannot be deleted; the point is captured so undo can
    // reinsert it.
    if (selectedVertex != null && !selectedVertex.isMidVertex()) {
      editorImpl.executeAction(new VertexRemoveAction(this, selectedVertex.getPartIndex(),
          selectedVertex.getPointIndex(), selectedVertex.getPoint()));
      success = true;
    }

    return success;
  }

  protected Graphic createSketchGraphic() {
    final Graphic graphic = new Graphic();
    graphic.setSymbol(editorImpl.getSymbols().getSketchGraphicSymbol());
    // A fixed z-index of 100 orders the sketch graphic relative to other graphics in the overlay.
    graphic.setZIndex(100);
    return graphic;
  }

  /**
   * Returns null for point, multipoint and envelope types or when no builder exists; otherwise
   * returns an empty builder in the current builder's spatial reference.
   */
  protected MultipartBuilder createEmptyBuilder() {
    MultipartBuilder builder2 = null;
    if (builder != null) {
      if (getGeometryType() == GeometryType.POLYGON) {
        builder2 = new PolygonBuilder(builder.getSpatialReference());
      } else if (getGeometryType() == GeometryType.POLYLINE) {
        builder2 = new PolylineBuilder(builder.getSpatialReference());
      }
    }
    return builder2;
  }

  /**
   * Returns null for any type not listed, such as envelope.
   */
  protected Symbol getSymbol(GeometryType geometryType) {
    Symbol symbol = null;
    SketchSymbols symbolList = editorImpl.getSymbols();

    if (geometryType == GeometryType.POLYLINE) {
      symbol = symbolList.getLineSymbol();
    } else if (geometryType == GeometryType.POLYGON) {
      symbol = symbolList.getFillSymbol();
    } else if (geometryType == GeometryType.POINT || geometryType == GeometryType.MULTIPOINT) {
      symbol = symbolList.getPointSymbol();
    }

    return symbol;
  }

  public void setGeometry(Geometry geometry) {
    // Captures the current geometry as the undo state and the argument as the redo state.
    editorImpl.executeAction(new CreateSketchAction(this, builder.toGeometry(), geometry));
  }

  protected void selectPart(int partIndex) {
    // Clears the previous selection first, so an out-of-range index leaves no part selected.
    resetSelectedPart();
    if (builder != null && builder instanceof MultipartBuilder) {
      MultipartBuilder mpSource = (MultipartBuilder) builder;

      if (partIndex >= 0 && partIndex < mpSource.getParts().size()) {
        selectedPartIndex = partIndex;
        // The part graphics may not yet cover every part of the builder, so the highlight is
        // skipped when the index is beyond them.
        if (partIndex < partGraphics.size()) {
          partGraphics.get(partIndex).setSelected(true);
        }

        // Also highlight the fill graphics
        if (partFillGraphics.size() > 0 && getGeometryType() == GeometryType.POLYGON) {
          // Assumes the fill list, once non-empty, has an entry for every part index.
          partFillGraphics.get(partIndex).setSelected(true);
        }
      }
    }
  }

  protected void removeSelectedPart() {
    if (builder == null) {
      return;
    }

    // A point is emptied by setting NaN coordinates, and a multipoint loses all its points
    // regardless of selection. Polylines and polygons lose only the selected part: with parts [A,
    // B, C] and index 1, C shifts to index 1, and with index -1 all three go.
    GeometryType geometryType = getGeometryType();
    switch (geometryType) {
      case POINT:
        ((PointBuilder) builder).setXY(Double.NaN, Double.NaN);
        break;
      case MULTIPOINT:
        ((MultipointBuilder) builder).getPoints().clear();
        break;
      case POLYLINE:
      case POLYGON:
        MultipartBuilder mpSource = (MultipartBuilder) builder;
        if (selectedPartIndex < 0 || selectedPartIndex >= mpSource.getParts().size()) {
          // remove all parts
          mpSource.getParts().clear();
        } else {
          mpSource.getParts().remove(selectedPartIndex);
        }
        break;
      default:
    }

    // Clears the selection directly, without the onSelectedVertexChanged notification that
    // setSelectedVertex sends.
    selectedVertex = null;
    selectedPartIndex = -1;
  }

  public void setSelectedVertex(SelectionHit hit) {
    // Clearing notifies the editor only if something was selected, so repeated clears stay silent.
    if (hit == null) {
      if (selectedVertex != null) {
        selectedVertex = null;
        editorImpl.onSelectedVertexChanged(null);
      }
    } else {
      // Notifies only when the new hit differs by equals from the current one, though the
      // reference is replaced either way.
      boolean changed = !hit.equals(selectedVertex);
      selectedVertex = hit;
      if (changed) {
        editorImpl.onSelectedVertexChanged(hit.getSketchVertex());
      }
    }
  }

  /**
   * A negative point index marks a midpoint, which is checked by its insertion index instead of
   * its point index.
   */
  private boolean isValidVertex(SketchVertex vertex, boolean isOpenRing) {
    boolean valid = false;
    MultipartBuilder mpBuilder = (MultipartBuilder) builder;
    int partIndex = vertex.getPartIndex();
    int pointIndex = vertex.getPointIndex();
    int insertionIndex = vertex.getInsertionIndex();
    boolean isVertex = pointIndex >= 0;
    if (isVertex) {
      if (partIndex >= 0 && partIndex < mpBuilder.getParts().size()) {
        final Part part = mpBuilder.getParts().get(partIndex);
        if (pointIndex < part.getPointCount()) {
          valid = true;
        }
      }
    } else {
      if (partIndex >= 0 && partIndex < mpBuilder.getParts().size()) {
        final Part part = mpBuilder.getParts().get(partIndex);
        // An open polyline with 4 points has 3 segments (insertion indexes 0 to 2), while a closed
        // polygon ring with 4 points has 4, counting the closing segment.
        final int segmentCount = isOpenRing ? (part.getPointCount() - 1) : part.getPointCount();
        if (insertionIndex >= 0 && insertionIndex < segmentCount) {
          valid = true;
        }
      }
    }

    return valid;
  }

  protected Point createPoint(double x, double y) {
    // Converts screen coordinates to a map location in the host's spatial reference.
    return sketchEditor.screenToLocation(new double[] { x, y });
  }

  /**
   * Returns -1 for non-multipart builders; otherwise the new part is last, so its index is the
   * part count minus one.
   */
  protected int addPart() {
    int partIndex = -1;
    if (builder instanceof MultipartBuilder) {
      MultipartBuilder mpBuilder = (MultipartBuilder) builder;
      mpBuilder.addPart();
      partIndex = mpBuilder.getParts().size() - 1;
    }
    return partIndex;
  }

  /**
   * Shifts every point of one part by the deltas, so a point at (10, 5) with deltas (2, -1)
   * becomes (12, 4). This is not recorded on the undo stack; it calls onGeometryChanged and
   * refreshEditor directly.
   */
  protected void translatePart(int partIndex, double deltaX, double deltaY) {
    if (builder instanceof MultipartBuilder) {
      MultipartBuilder mpBuilder = (MultipartBuilder) builder;
      MultipartBuilder mpNew = createEmptyBuilder();

      if (partIndex >= 0 && partIndex < mpBuilder.getParts().size()) {
        final Part part = mpBuilder.getParts().get(partIndex);

        for (int i = 0; i < part.getPointCount(); i++) {
          // The shifted points are added to an empty builder, and its first part then replaces the
          // original part in place, keeping the part order.
          mpNew.addPoint(
              new Point(part.getPoint(i).getX() + deltaX, part.getPoint(i).getY() + deltaY));
        }
        mpBuilder.getParts().set(partIndex, mpNew.getParts().get(0));

        this.onGeometryChanged();
        refreshEditor();
      }
    }
  }

  protected Point findNearestCoordinate(Geometry geometry, double[] origin) {
    // The screen origin is first converted to map coordinates, then snapped to the nearest
    // coordinate of the geometry.
    final ProximityResult pr = GeometryEngine
        .nearestCoordinate(geometry, sketchEditor.screenToLocation(origin));
    return pr.getCoordinate();
  }

  /**
   * Walks the hits in the order given. A midpoint hit always stops the walk, and a vertex hit
   * stops it only when the context menu is enabled. Part hits never stop it, so later hits can
   * override both the selection and the callout. Returns null when nothing produces a callout.
   */
  protected Callout hitTest(List<Graphic> graphicsHitTest, double[] origin) {
    Callout callout = null;

    for (Graphic graphic : graphicsHitTest) {
      boolean found = false;

      if (vertexGraphics.contains(graphic)) {
        selectHit(new SelectionHit(graphic));

        if (isContextMenuEnabled2()) {
          callout = new Callout(CalloutContentType.REMOVE_VERTEX, (Point) graphic.getGeometry());
          found = true;
        }
      } else if (midpointGraphics.contains(graphic)) {
        callout = new Callout(CalloutContentType.NONE, null);
        selectHit(new SelectionHit(graphic));
        found = true;
      } else if (partGraphics.contains(graphic) || partFillGraphics.contains(graphic)) {
        // Part and fill graphics carry their part index in the PART_INDEX attribute; a graphic
        // without one is ignored.
        Integer partIndex = (Integer) graphic.getAttributes()
            .get("PART_INDEX");
        if (partIndex != null && isPartSelectionAllowed()) {
          selectPart(partIndex);
          if (isContextMenuEnabled2()) {
            callout = new Callout(CalloutContentType.CLEAR_PART,
                findNearestCoordinate(graphic.getGeometry(), origin));
          }
        }
      }

      // Stop at a hit midpoint, or at a hit vertex when the context menu is enabled
      if (found) {
        break;
      }
    }

    return callout;
  }

  /**
   * Out-of-range indexes are silently ignored for multipoint and multipart types, while a point
   * builder replaces its geometry whatever the indexes.
   */
  protected void replacePoint(int partIndex, int pointIndex, Point point) {
    if (builder == null) {
      return;
    }

    GeometryType geometryType = getGeometryType();
    switch (geometryType) {
      case POINT:
        ((PointBuilder) builder).replaceGeometry(point);
        break;
      case MULTIPOINT:
        MultipointBuilder mpSource = (MultipointBuilder) builder;
        if (pointIndex < 0 || pointIndex >= mpSource.getPoints().size()) {
          break;
        }
        mpSource.getPoints().remove(pointIndex);
        mpSource.getPoints().add(pointIndex, point);
        break;
      case POLYLINE:
      case POLYGON:
        MultipartBuilder mpBuilder = (MultipartBuilder) builder;
        if (partIndex < 0 || partIndex >= mpBuilder.getParts().size()) {
          break;
        }
        Part part = mpBuilder.getParts().get(partIndex);
        if (pointIndex < 0 || pointIndex >= part.getPointCount()) {
          break;
        }
        // Remove then add at the same index, so the point keeps its position in the part.
        part.removePoint(pointIndex);
        part.addPoint(pointIndex, point);
        break;
      default:
    }
  }

  /**
   * Adds a vertex after the selected vertex, or as the first vertex of an empty sketch.
   *
   * @param point the point to add
   * @return true if the point was added
   */
  public boolean addPoint(Point point) {
    boolean success = false;

    // Inserts after the selected vertex at pointIndex + 1, but a point geometry can hold only one
    // vertex, so it is moved instead. Returns false when a midpoint is selected, or when nothing
    // is selected and the sketch is not empty.
    if (selectedVertex != null && !selectedVertex.isMidVertex()) {
      if (getGeometryType() == GeometryType.POINT) {
        success = moveVertex(point);
      } else {
        editorImpl
            .executeAction(new VertexInsertAction(this, selectedVertex.getPartIndex(),
                selectedVertex.getPointIndex() + 1, point));
        success = true;
      }
    } else {
      // add first point
      if (isGeometryEmpty()) {
        // The first point goes in part 0 at index 0; insertPoint creates that part if needed.
        editorImpl.executeAction(new VertexInsertAction(this, 0, 0, point));
        success = true;
      }
    }

    return success;
  }

  /**
   * Move the selected vertex to the new absolute coordinates.
   *
   * @param point point to replace the selected vertex
   * @return true if the move was made
   */
  public boolean moveVertex(Point point) {
    boolean success = false;

    if (selectedVertex != null && !selectedVertex.isMidVertex()) {
      // Captures the old point, under the same index, so undo can restore it.
      editorImpl.executeAction(new VertexMoveAction(this, selectedVertex.getPartIndex(),
          selectedVertex.getPointIndex(), selectedVertex.getPoint(), selectedVertex.getPointIndex(), point));
      success = true;
    }

    return success;
  }

  protected void removeVertex(int partIndex, int pointIndex) {
    if (builder == null) {
      return;
    }

    GeometryType geometryType = getGeometryType();
    switch (geometryType) {
      case POINT:
        PointBuilder pointBuilder = (PointBuilder) builder;
        // A point geometry has only vertex 0; any other index leaves it unchanged.
        if (pointIndex == 0) {
          pointBuilder.setXY(Double.NaN, Double.NaN);
        }
        break;
      case MULTIPOINT:
        MultipointBuilder mpBuilder = (MultipointBuilder) builder;
        // Out-of-range indexes are ignored, so removing an already removed vertex has no effect.
        if (pointIndex >= 0 && pointIndex < mpBuilder.getPoints().size()) {
          mpBuilder.getPoints().remove(pointIndex);
        }
        break;
      case POLYLINE:
      case POLYGON:
        MultipartBuilder mpBuilder2 = (MultipartBuilder) builder;
        if (partIndex >= 0 && partIndex < mpBuilder2.getParts().size()) {
          final Part part = mpBuilder2.getParts().get(partIndex);
          if (pointIndex >= 0 && pointIndex < part.getPointCount()) {
            part.removePoint(pointIndex);
          }
        }
        break;
      default:
    }
  }

  protected void insertPoint(int partIndex, int pointIndex, Point point) {
    if (builder == null) {
      return;
    }

    GeometryType geometryType = getGeometryType();
    switch (geometryType) {
      case POINT:
        ((PointBuilder) builder).replaceGeometry(point);
        break;
      case MULTIPOINT:
        MultipointBuilder mpSource = (MultipointBuilder) builder;
        if (pointIndex < 0 || pointIndex >= mpSource.getPoints().size()) {
          mpSource.getPoints().add(point);
        } else {
          mpSource.getPoints().add(pointIndex, point);
        }
        break;
      case POLYLINE:
      case POLYGON:
        MultipartBuilder mpBuilder = (MultipartBuilder) builder;
        // Creates the first part on an empty sketch, which lets the (0, 0) insert from addPoint
        // succeed.
        if (mpBuilder.getParts().size() == 0) {
          addPart();
        }

        if (partIndex >= 0 && partIndex < mpBuilder.getParts().size()) {
          final Part part = mpBuilder.getParts().get(partIndex);
          // An index at or past the end appends: inserting at index 3 into a 3-point part adds the
          // point last.
          if (pointIndex >= 0 && pointIndex < part.getPointCount()) {
            part.addPoint(pointIndex, point);
          } else {
            part.addPoint(point);
          }
        }
        break;
      default:
    }
  }

  /**
   * Select vertex.
   *
   * @param partIndex the part index
   * @param vertexIndex the vertex index
   * @return true if successful
   */
  public boolean selectVertex(int partIndex, int vertexIndex) {
    // Selects a real vertex, never a midpoint.
    return selectVertexAt(partIndex, vertexIndex, false);
  }

  public boolean selectVertexAt(int partIndex, int index, boolean isMidVertex) {
    // The vertex is validated against the builder before the subclass builds its graphic and the
    // selection is applied through selectHit.
    SketchVertex sketchVertex = isMidVertex ? SketchVertex.createMidVertex(partIndex, index)
        : SketchVertex.createVertex(partIndex, index);
    return canSelectVertex(sketchVertex) ? selectHit(new SelectionHit(sketchVertex,
        createGraphic(sketchVertex))) : false;
  }

  /**
   * A point accepts only part 0, vertex 0, and a multipoint only part 0 with a point index in
   * range. Polylines are checked as open rings and polygons as closed ones; any other type, or a
   * null builder or vertex, cannot be selected.
   */
  public boolean canSelectVertex(SketchVertex sketchVertex) {
    boolean canSelect = false;

    if (builder != null && sketchVertex != null) {
      final GeometryType geometryType = getGeometryType();
      switch (geometryType) {
        case POINT:
          canSelect = sketchVertex.getPartIndex() == 0 && sketchVertex.getPointIndex() == 0;
          break;
        case MULTIPOINT:
          MultipointBuilder mpBuilder = (MultipointBuilder) builder;
          canSelect = sketchVertex.getPartIndex() == 0 && sketchVertex.getPointIndex() >= 0
              && sketchVertex.getPointIndex() < mpBuilder.getPoints().size();
          break;
        case POLYLINE:
          canSelect = isValidVertex(sketchVertex, true);
          break;
        case POLYGON:
          canSelect = isValidVertex(sketchVertex, false);
          break;
        default:
      }
    }

    return canSelect;
  }
}
