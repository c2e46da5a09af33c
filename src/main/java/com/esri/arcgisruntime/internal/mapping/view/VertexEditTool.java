/*
 * Edits multipart polygon and polyline sketches by tapping, by dragging a vertex or midpoint
 * marker, or by dragging a whole part. onDragStart sets up a shared moving graphic and, for part
 * moves, a working copy of the geometry. onDrag then redraws either a feedback line around the
 * dragged point or the shifted copy. onPress commits the result as an undoable command executed
 * through the editor. A part-move onPress and a vertex onDrag read state that onDragStart sets, so
 * it must run first. rebuildGraphics redraws the whole overlay from the builder, tagging markers
 * with part and index attributes.
 */
package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryType;
import com.esri.arcgisruntime.geometry.MultipartBuilder;
import com.esri.arcgisruntime.geometry.Part;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PolylineBuilder;
import com.esri.arcgisruntime.internal.util.Undo;
import com.esri.arcgisruntime.mapping.view.Graphic;

public abstract class VertexEditTool extends BaseSketchTool {

    public VertexEditTool(MapHost mapHost, ViewContext context) {
        super(mapHost, context);
    }

    /** The builder for the moving part.
     * When user moves a whole part, a new builder of the part is created in onDragStart and then copied to the graphic. */
    private MultipartBuilder mMoveMultipartBuilder;

    /** The graphic for the moving part */
    private Graphic mMovingVertexGraphic;

    /**
     * The start point is kept in map coordinates for commitMove's total offset. The last point is
     * replaced on each drag step so that dragMovingPart gets incremental offsets.
     */
    private Point mMovePartStartPoint;
    private Point mMovePartLastPoint;

    /**
     * The marker sits at the plain mean of the map coordinates, so (0,0) and (10,4) give (5,2).
     * POINT_INDEX -1 marks it as a midpoint rather than a vertex. INSERTION_INDEX is the segment
     * number, which equals the index of its start vertex.
     */
    protected Graphic createInsertionGraphic(
            Point startPoint,
            Point endPoint,
            int partIndex,
            int segmentIndex) {

        double[] startCoords = new double[] {startPoint.getX(), startPoint.getY() };
        double[] endCoords = new double[] {endPoint.getX(), endPoint.getY() };

        Point midPoint = new Point(
                (startCoords[0] + endCoords[0]) / 2.0,
                (startCoords[1] + endCoords[1]) / 2.0,
                this.builder.getSpatialReference());

        Graphic graphic = new Graphic(midPoint, editorImpl.getSymbols().getMidpointSymbol());
        graphic.setZIndex(200);

        graphic.getAttributes().put("PART_INDEX", partIndex);
        graphic.getAttributes().put("POINT_INDEX", -1);
        graphic.getAttributes().put("INSERTION_INDEX", segmentIndex);

        overlay.getGraphics().add(graphic);

        return graphic;
    }

    @Override
    protected void reset() {
        super.reset();

        // Dropping the move state makes onDragStart create a fresh graphic and working builder
        // next time.
        mMoveMultipartBuilder = null;
        mMovingVertexGraphic = null;
        mMovePartStartPoint = null;
        mMovePartLastPoint = null;
    }

    private void commitVertexEdit(Point point) {

        if (this.selectedVertex.isInsertion()) {

            // Segment s runs from vertex s to vertex s+1, so the new vertex goes in at s+1. For
            // example, dragging segment 0's marker inserts at index 1.
            Undo.Command command = new VertexInsertAction(
                    this,
                    this.selectedVertex.getPartIndex(),
                    this.selectedVertex.getSegmentIndex() + 1,
                    point);

            this.editorImpl.execute(command);

        }
        else {
            // A move keeps the vertex at the same index and passes the original point so the
            // action has the pre-drag position.
            Undo.Command command =  new VertexMoveAction(
                    this,
                    this.selectedVertex.getPartIndex(),
                    this.selectedVertex.getVertexIndex(),
                    this.selectedVertex.getOriginalPoint(),
                    this.selectedVertex.getVertexIndex(),
                    point);

            this.editorImpl.execute(command);
        }

        // Empties the feedback line's parts once the edit is committed.
        if (null != mFeedbackLineBuilder) {
            mFeedbackLineBuilder.getParts().clear();
        }
    }

    /** The builder for the feedback line drawn while a vertex is dragged. */
    private PolylineBuilder mFeedbackLineBuilder;

    /**
     * Returns null for the last vertex or an out-of-range index. There is no wrap-around; callers
     * add the polygon ring closure themselves.
     */
    private Point getNextPoint(int partIndex, int vertexIndex)
    {
        MultipartBuilder multipart = (MultipartBuilder) this.builder;

        if (partIndex < 0 || partIndex >= multipart.getParts().size()) {
            return null;
        }
        final Part part = multipart.getParts().get(partIndex);

        int pointCount = part.getPointCount();
        if (vertexIndex < 0 || vertexIndex >= pointCount - 1) {
            return null;
        }

        int pointIndex = vertexIndex + 1;
        return part.getPoint(pointIndex);
    }

    /**
     * Returns null for vertex 0 or an out-of-range index, again without wrapping.
     */
    private Point getPreviousPoint(int partIndex, int vertexIndex)
    {
        MultipartBuilder multipart = (MultipartBuilder) this.builder;

        if (partIndex < 0 || partIndex >= multipart.getParts().size()) {
            return null;
        }
        final Part part = multipart.getParts().get(partIndex);

        int pointCount = part.getPointCount();
        int pointIndex = vertexIndex - 1;
        if (pointIndex < 0 || vertexIndex >= pointCount) {
            return null;
        }

        return part.getPoint(pointIndex);
    }

    /**
     * Returns null instead of throwing when either index is out of range.
     */
    private Point getPoint(
            int partIndex,
            int vertexIndex) {

        MultipartBuilder multipart = (MultipartBuilder) this.builder;

        if (partIndex < 0 || partIndex >= multipart.getParts().size()) {
            return null;
        }

        final Part part = multipart.getParts().get(partIndex);

        if (vertexIndex < 0 || vertexIndex >= part.getPointCount()) {
            return null;
        }

        return part.getPoint(vertexIndex);
    }

    /**
     * Builds a fresh polyline from one neighbour, through the pointer position, to the other
     * neighbour. It is shown on mMovingVertexGraphic, which onDragStart must already have created.
     */
    private boolean updateFeedbackLine(double deltaX, double deltaY) {

        Point point = toMapPoint(deltaX, deltaY);

        MultipartBuilder multipart = (MultipartBuilder)this.builder;

        int partIndex = this.selectedVertex.getPartIndex();
        int vertexIndex = this.selectedVertex.getVertexIndex();
        int segmentIndex = this.selectedVertex.getSegmentIndex();

        Part part = multipart.getParts().get(partIndex);

        // A lone point has no neighbours, so nothing is drawn, yet the drag still counts as
        // handled.
        if (part.getPointCount() <= 1) {
            return true;
        }

        mFeedbackLineBuilder = new PolylineBuilder(mapHost.getSpatialReference());

        // For example, dragging vertex 0 of a 4-point polygon draws point 3, then the pointer,
        // then point 1. Dragging the last vertex of a polyline draws just two points.
        if (!this.selectedVertex.isInsertion()) {

            Point previousPoint = getPreviousPoint(partIndex, vertexIndex);
            if (previousPoint != null) {
                mFeedbackLineBuilder.addPoint(previousPoint);
            }
            else if (getGeometryType() == GeometryType.POLYGON && vertexIndex == 0) {
                // In a polygon, vertex 0's previous neighbour is the last point, because the ring
                // closes.
                Point lastPoint = getPoint(partIndex, part.getPointCount() - 1);
                mFeedbackLineBuilder.addPoint(lastPoint);
            }

            mFeedbackLineBuilder.addPoint(point);

            Point nextPoint = getNextPoint(partIndex, vertexIndex);
            if (nextPoint != null) {
                mFeedbackLineBuilder.addPoint(nextPoint);
            }
            else if (getGeometryType() == GeometryType.POLYGON && vertexIndex == part.getPointCount() - 1) {
                // In a polygon, the last vertex's next neighbour is point 0.
                Point firstPoint = getPoint(partIndex, 0);
                mFeedbackLineBuilder.addPoint(firstPoint);
            }

        }
        else {

            // Segment index pointCount-1 is the closing-segment marker that rebuildGraphics
            // creates for polygons.
            if (segmentIndex == part.getPointCount() - 1) {

                //closing segment between the last and the first point
                Point firstPoint = getPoint(partIndex, 0);
                if (firstPoint != null) {
                    mFeedbackLineBuilder.addPoint(firstPoint);
                }

                mFeedbackLineBuilder.addPoint(point);

                Point segmentEnd = getPoint(partIndex, segmentIndex);
                if (segmentEnd != null) {
                    mFeedbackLineBuilder.addPoint(segmentEnd);
                }
            }
            else {

                Point startPoint = getPoint(partIndex, segmentIndex);
                if (startPoint != null) {
                    mFeedbackLineBuilder.addPoint(startPoint);
                }

                mFeedbackLineBuilder.addPoint(point);

                Point segmentEnd = getPoint(partIndex, segmentIndex + 1);
                if (segmentEnd != null) {
                    mFeedbackLineBuilder.addPoint(segmentEnd);
                }
            }
        }

        mMovingVertexGraphic.setGeometry(mFeedbackLineBuilder.toGeometry());

        return true;
    }

    /**
     * Finishes a drag. A selected vertex in edit mode takes priority over moving a selected part.
     */
    @Override
    protected void onPress(double deltaX, double deltaY) {

        Point point = toMapPoint(deltaX, deltaY);

        if (this.selectedVertex != null && isInteractionEditMode()) {

            commitVertexEdit(point);
        }
        else if (this.selectedPartIndex >= 0 && isPartSelectionAllowed()) {

            commitMove(point);
        }
    }

    private void commitMove(Point point)
    {
        // The snapshot must be taken before translatePart, or the command would hold the moved
        // geometry as its old state.
        Geometry oldGeometry = builder.toGeometry();

        // This is the total offset since onDragStart. For example, a start of (100,50) and a press
        // at (130,40) translate the part by (30,-10).
        double deltaX = point.getX() - mMovePartStartPoint.getX();
        double deltaY = point.getY() - mMovePartStartPoint.getY();

        translatePart(this.selectedPartIndex, deltaX, deltaY);

        // translatePart has already moved the real part, so the temporary preview is taken off the
        // overlay.
        overlay.getGraphics().remove(mMovingVertexGraphic);

        mMovingVertexGraphic.setGeometry(null);

        if (mMoveMultipartBuilder != null) {
            mMoveMultipartBuilder.getParts().clear();
        }

        Geometry newGeometry = builder.toGeometry();

        Undo.Command command = new ReplaceGeometryAction(
                this,
                oldGeometry,
                newGeometry);

        this.editorImpl.execute(command);
    }

    /**
     * Shifts the preview by the offset since the last drag event. For example, a last point of
     * (100,100) and a new point of (103,98) move every vertex of the selected part by (3,-2). The
     * steps add up to the total offset that commitMove applies.
     */
    private boolean dragMovingPart(double deltaX, double deltaY) {

        Point point = toMapPoint(deltaX, deltaY);

        double deltaXX = point.getX() - mMovePartLastPoint.getX();
        double deltaYY = point.getY() - mMovePartLastPoint.getY();

        // Shifted points are written into a copy while the originals are read from
        // mMoveMultipartBuilder, then copied back. The main builder stays untouched until
        // commitMove.
        MultipartBuilder recentMultipartBuilder = createEmptyBuilder();
        recentMultipartBuilder.replaceGeometry(mMoveMultipartBuilder.toGeometry());

        Part movePart = mMoveMultipartBuilder.getParts().get(this.selectedPartIndex);
        Part recentPart = recentMultipartBuilder.getParts().get(this.selectedPartIndex);

        //move
        for (int i = 0; i < movePart.getPointCount(); ++i) {
            recentPart.setPoint(i, new Point(
                    movePart.getPoint(i).getX() + deltaXX,
                    movePart.getPoint(i).getY() + deltaYY));
        }

        //copy
        mMoveMultipartBuilder.replaceGeometry(recentMultipartBuilder.toGeometry());

        getMovingPartGraphic().setGeometry(mMoveMultipartBuilder.toGeometry());

        // Updating the last point makes the next offset relative to this position.
        mMovePartLastPoint = point;

        return true;
    }

    private double mMoveLastScreenX;
    private double mMoveLastScreenY;

    @Override
    protected boolean onDrag(double deltaX, double deltaY) {

        // An event at the same screen position as the last one processed is dropped and reported
        // as unhandled.
        if (deltaX == mMoveLastScreenX && deltaY == mMoveLastScreenY) {
            return false;
        }

        mMoveLastScreenX = deltaX;
        mMoveLastScreenY = deltaY;

        // Vertex feedback wins over part moving when both could apply.
        if (this.selectedVertex != null && isInteractionEditMode()) {
            return updateFeedbackLine(deltaX, deltaY);
        }

        if (this.selectedPartIndex >= 0 && isPartSelectionAllowed()) {
            return dragMovingPart(deltaX, deltaY);
        }

        //ignore delta
        return true;
    }

    @Override
    protected void onDragStart(double u, double v) {

        Point point = toMapPoint(u, v);

        MultipartBuilder multipartBuilder = (MultipartBuilder) this.builder;

        //set up or reuse the vertex graphic

        if (mMovingVertexGraphic == null) {
            mMovingVertexGraphic = new Graphic();
        }

        // z-index 500 keeps the moving graphic above part lines (100) and midpoint markers (200).
        mMovingVertexGraphic.setZIndex(500);

        mMovingVertexGraphic.setSymbol(editorImpl.getSymbols().getVertexSymbol());
        // The graphic is added on every drag start. commitMove removes it, and rebuildGraphics
        // clears the whole overlay.
        overlay.getGraphics().add(mMovingVertexGraphic);

        if (this.selectedPartIndex >= 0) {

            // Separate copies keep the fixed start point apart from the last point that each drag
            // step replaces.
            mMovePartStartPoint = new Point(point.getX(), point.getY(), point.getSpatialReference());
            mMovePartLastPoint = new Point(point.getX(), point.getY(), point.getSpatialReference());

            if (mMoveMultipartBuilder == null) {
                mMoveMultipartBuilder = createEmptyBuilder();
            }

            // The whole geometry is copied, so dragMovingPart can shift just the selected part
            // index inside a complete copy.
            mMoveMultipartBuilder.replaceGeometry(multipartBuilder.toGeometry());
            getMovingPartGraphic().setGeometry(mMoveMultipartBuilder.toGeometry());

            // Recording the screen position only for part moves makes a first onDrag at the
            // drag-start position be dropped.
            mMoveLastScreenX = u;
            mMoveLastScreenY = v;
        }
    }

    public static class PolygonEditTool extends VertexEditTool {

        /**
         * The fill graphic sits at z-index 0, below lines and markers. rebuildGraphics shows it
         * only while the sketch is valid.
         */
        public PolygonEditTool(MapHost context, ViewContext viewContext) {
            super(context, viewContext);

            this.sketchGraphic = new Graphic();
            this.sketchGraphic.setSymbol(viewContext.getSymbols().getFillSymbol());
            this.sketchGraphic.setZIndex(0);
        }

        @Override
        public GeometryType getGeometryType() {
            return GeometryType.POLYGON;
        }
    }

    public static final class PolylineEditTool extends VertexEditTool {

        /**
         * Sets no sketch graphic, so rebuildGraphics shows no fill for polylines.
         */
        public PolylineEditTool(MapHost context, ViewContext viewContext) {
            super(context, viewContext);
        }

        @Override
        public GeometryType getGeometryType() {
            return GeometryType.POLYLINE;
        }
    }

    @Override
    protected void rebuildGraphics() {

        // Everything is removed from the overlay, including any moving graphic, and rebuilt from
        // the builder alone.
        overlay.getGraphics().clear();

        MultipartBuilder multipart = (MultipartBuilder)this.builder;

        // Counts vertices across all parts. For example, parts of 3 and 2 points give the second
        // part's vertices the overall indices 3 and 4, with part-local indices 0 and 1.
        int pointIndex = 0;

        this.vertexGraphics.clear();
        this.midpointGraphics.clear();
        this.partGraphics.clear();
        this.partFillGraphics.clear();

        if (null != this.sketchGraphic) {
            if (VertexEditTool.this.getGeometryType() == GeometryType.POLYGON
                    && multipart.isSketchValid()) {
                this.sketchGraphic.setSymbol(editorImpl.getSymbols().getFillSymbol());
                this.sketchGraphic.setGeometry(multipart.toGeometry());
                overlay.getGraphics().add(this.sketchGraphic);
            }
        }

        for (int partIndex = 0; partIndex < multipart.getParts().size(); ++partIndex) {

            Part part = multipart.getParts().get(partIndex);

            Point previousPoint = null;

            for (int i = 0; i < part.getPointCount(); ++i) {
                Point recentPoint = part.getPoint(i);
                if (previousPoint != null) {
                    // The marker between points i-1 and i belongs to segment i-1.
                    midpointGraphics.add(createInsertionGraphic(previousPoint, recentPoint, partIndex, i-1));
                }
                previousPoint = recentPoint;

                Graphic vertexGraphic = createVertexGraphic(recentPoint, partIndex, i, pointIndex);
                this.vertexGraphics.add(vertexGraphic);
                ++pointIndex;
            }

            // A part line needs at least two points. Its z-index of 100 keeps it under markers.
            if (part.getPointCount() > 1) {

                Graphic partGraphic = new Graphic();
                partGraphic.setSymbol(editorImpl.getSymbols().getLineSymbol());

                PolylineBuilder reuse = new PolylineBuilder(multipart.getSpatialReference());
                reuse.addPart(part);

                partGraphic.setGeometry(reuse.toGeometry());
                partGraphic.setZIndex(100);
                partGraphic.getAttributes().put("PART_INDEX", partIndex);
                overlay.getGraphics().add(partGraphic);

                partGraphics.add(partGraphic);
            }

            // Only polygons with more than two points get the closing segment between the end and
            // start points.
            if (VertexEditTool.this.getGeometryType() == GeometryType.POLYGON
                    && part.getPointCount() > 2) {

                if (multipart.isSketchValid())
                {
                    // The loop check below compares references, so it skips the marker only when
                    // both are the same Point object.
                    Point startPoint = part.getStartPoint();
                    Point endPoint = part.getEndPoint();

                    //skip last segment mark when it's a loop
                    if (startPoint != null && startPoint != endPoint) {
                        // Segment index pointCount-1 is the value updateFeedbackLine treats as the
                        // closing segment.
                        int segmentIndex = part.getPointCount() - 1;
                        Graphic midPointGraphic = createInsertionGraphic(
                                startPoint,
                                endPoint,
                                partIndex,
                                segmentIndex);
                        midpointGraphics.add(midPointGraphic);
                    }

                    // The closing edge is drawn as its own graphic, tagged with PART_INDEX. This
                    // local builder shadows the sketch's builder.
                    PolylineBuilder builder = new PolylineBuilder(multipart.getSpatialReference());
                    Graphic fillLineGraphic = createSketchGraphic();
                    fillLineGraphic.getAttributes().put("PART_INDEX", partIndex);

                    builder.addPart();
                    builder.getParts().get(0).addPoint(startPoint);
                    builder.getParts().get(0).addPoint(endPoint);
                    fillLineGraphic.setGeometry(builder.toGeometry());

                    overlay.getGraphics().add(fillLineGraphic);
                    partFillGraphics.add(fillLineGraphic);
                }

            }
        }
    }

    @Override
    protected void onTap(double deltaX, double deltaY) {
        // With a vertex selected, the tap goes to addPoint. Otherwise the point starts a new
        // geometry at part 0 index 0, or is appended to the last part. For example, a last part of
        // 3 points receives the new point at index 3.
        Point point = toMapPoint(deltaX, deltaY);
        MultipartBuilder multipartBuilder = (MultipartBuilder) this.builder;

        if (this.selectedVertex != null) {
            addPoint(point);
        }
        else if (isGeometryEmpty()) {
            //Must be the first vertex in a new geometry
            Undo.Command command = new VertexInsertAction(
                    this,
                    0,
                    0,
                    point);

            this.editorImpl.execute(command);
        }
        else {
            //Append after the last vertex of the last part
            int lastPart = multipartBuilder.getParts().size()-1;
            int lastPoint = multipartBuilder.getParts().get(lastPart).getPointCount();

            Undo.Command command = new VertexInsertAction(
                    this,
                    lastPart,
                    lastPoint,
                    point);

            this.editorImpl.execute(command);
        }
    }

}
