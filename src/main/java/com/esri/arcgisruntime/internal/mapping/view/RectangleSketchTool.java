/*
 * Turns a polygon sketch into a rectangle drawn by taps: the first two taps fix one edge's
 * direction, and a third tap fixes the far side. Taps arrive through identifyAsync, which runs a
 * graphics identify on a pool thread. When nothing is hit, the tap is routed by how many points
 * the selected part already holds. Rectangle corners are computed in screen coordinates and
 * converted back to map points. The result is applied through RectangleEditCommand, which the
 * editor executes and which can restore the previous polygon on undo.
 */
package com.esri.arcgisruntime.internal.mapping.view;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.MultipartBuilder;
import com.esri.arcgisruntime.geometry.Part;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.PolygonBuilder;
import com.esri.arcgisruntime.internal.concurrent.CallableFuture;
import com.esri.arcgisruntime.internal.concurrent.ExecutorHolder;
import com.esri.arcgisruntime.internal.util.Undo;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.IdentifyGraphicsOverlayResult;

import java.util.List;

public final class RectangleSketchTool extends VertexEditTool.PolygonEditTool {

    public RectangleSketchTool(MapHost mapHost, ViewContext viewContext) {
        super(mapHost, viewContext);
    }

    @Override
    protected ListenableFuture<Callout> identifyAsync(double deltaX, double deltaY, boolean groupTap) {

        final double[] point = new double[] { deltaX, deltaY };

        // The callable does all the work on the pool thread. The returned future completes with
        // the callout from identifyAt, which is null when no graphic was hit.
        CallableFuture<Callout> callout = new CallableFuture<>(() -> identifyAt(point, deltaX, deltaY, groupTap));

        //get a thread from pool and run it
        ExecutorHolder.getExecutor().execute(callout);

        return callout;
    }

    private Callout identifyAt(
            final double[] screenCoords,
            final double deltaX,
            final double deltaY,
            final boolean groupTap) throws Exception {

        // The tap position is treated as screen coordinates, with a tolerance of 10.0. get()
        // blocks this pool thread until the identify finishes, and any exception it throws leaves
        // identifyAt through its throws clause.
        IdentifyGraphicsOverlayResult result = (IdentifyGraphicsOverlayResult) mapHost.identify(
                overlay,
                screenCoords,
                10.0,
                false).get();

        List<Graphic> graphics = result.getGraphics();

        Callout callout = null;

        // hitTest runs only when something was hit. A non-null callout stops the tap from editing
        // the sketch.
        if (graphics.size() > 0) {
            callout = hitTest(graphics, new double[] {deltaX, deltaY});
        }

        // Only a group tap that produced no callout changes the sketch. Any other tap just returns
        // the callout, which may be null.
        if (callout == null && groupTap) {

            if (this.builder.isEmpty()) {

                onTap(deltaX, deltaY);
            }
            else {

                MultipartBuilder multipartBuilder = ((MultipartBuilder)this.builder);
                // Reads the selected vertex's part, so a vertex must be selected whenever the
                // builder holds points.
                int partIndex = this.selectedVertex.getPartIndex();
                int pointCount = multipartBuilder.getParts().get(partIndex).getPointCount();

                // With one point, onTap adds the second one and so completes the edge that sets
                // the rectangle's direction.
                if (pointCount == 1) {

                    //first valid point
                    onTap(deltaX, deltaY);
                }
                else if (pointCount == 2) {

                    final Part part = multipartBuilder.getParts().get(partIndex);


                    // With two points, the edge plus the tap give four corners. The current
                    // polygon is captured first so that undo can bring back the two-point state.
                    Undo.Command command = new RectangleEditCommand(
                            this,
                            this.selectedVertex.getPartIndex(),
                            buildRectangle(part.getStartPoint(), part.getEndPoint(), deltaX, deltaY),
                            (Polygon)this.builder.toGeometry());

                    this.editorImpl.execute(command);
                }
                else {
                    // Any other count, including a finished four-point rectangle, falls back to
                    // ordinary vertex tapping.
                    onTap(deltaX, deltaY);
                }
            }
        }

        return callout;
    }

    @Override
    protected Graphic createInsertionGraphic(
            Point startPoint,
            Point endPoint,
            int partIndex,
            int segmentIndex) {

        //no insertion markers until the part has at least three points

        MultipartBuilder builder = (MultipartBuilder)this.builder;
        Part part = builder.getParts().get(partIndex);

        // Parts with one or two points get no midpoint markers, and null is returned instead of a
        // graphic.
        if (part.getPointCount() < 3) {
            return null;
        }
        return super.createInsertionGraphic(startPoint, endPoint, partIndex, segmentIndex);
    }

    /* deleting a vertex of a rectangle collapses it back to its first one or two points */
    @Override
    public boolean deleteSelectedVertex() {

        MultipartBuilder recentBuilder = (MultipartBuilder)this.builder;

        Part part = recentBuilder.getParts().get(this.selectedVertex.getPartIndex());
        int vertexIndex = this.selectedVertex.getVertexIndex();

        PolygonBuilder newBuilder = new PolygonBuilder(mapHost.getSpatialReference());

        int pointCount = part.getPointCount();

        // Only parts with 2 or 4 points collapse. Counts of 1, 3 and more than 4 use normal vertex
        // deletion.
        if (pointCount > 4 || pointCount == 3 || pointCount == 1) {
            return super.deleteSelectedVertex();
        }
        else if (vertexIndex <= 1) {

            // Keeps whichever of the first two points was not deleted. For example, deleting
            // vertex 1 keeps point 0, and deleting vertex 0 keeps point 1.
            int dismissIndex = vertexIndex == 1 ? 0 : 1;
            newBuilder.addPoint(part.getPoint(dismissIndex));
        }
        else if (vertexIndex <= 3) {

            // Deleting corner 2 or 3 of a rectangle keeps the first edge, so the next tap builds a
            // new rectangle over it.
            newBuilder.addPoint(part.getPoint(0));
            newBuilder.addPoint(part.getPoint(1));
        }

        // Routed through a command so that undo restores the full shape rather than the collapsed
        // points.
        Undo.Command command = new RectangleEditCommand(
                this,
                this.selectedVertex.getPartIndex(),
                newBuilder.toGeometry(),
                (Polygon)this.builder.toGeometry());

        this.editorImpl.execute(command);

        return true;
    }


    private Polygon buildRotatedRectangle(
            final double fromX,
            final double fromY,
            final double toX,
            final double toY,
            final double thirdX,
            final double thirdY) {

        // rotate the third point into the frame aligned with the first edge, centered at the first coordinate

        double angle = Math.atan2(fromY - toY, fromX - toX);

        // The angle points from the second coordinate to the first. Rotating by -angle lays that
        // edge on the x axis. For example, from (0,0) and to (10,0) give angle π. A third point
        // (4,3) rotates to (-4,-3), the corners become (-4,0), (-4,-3) and (0,-3), and rotating
        // them back gives the rectangle (0,0), (4,0), (4,3), (0,3).
        double[] draggedCoords = rotatePoint(-angle, new double[] { thirdX, thirdY }, new double[] { fromX, fromY });

        PolygonBuilder newBuilder = new PolygonBuilder(mapHost.getSpatialReference());
        double[] origin = new double[]{fromX, fromY};
        // This is the third point projected onto the first edge's line. The width comes from that
        // projection, so the second point only sets the direction; in the example the width is 4,
        // not 10.
        double[] check = new double[]{draggedCoords[0], fromY};
        double[] diagonal = new double[]{draggedCoords[0], draggedCoords[1]};
        double[] opposite = new double[]{fromX, draggedCoords[1]};

        double[] checkR = rotatePoint(angle, check, origin);
        double[] diagonalR = rotatePoint(angle, diagonal, origin);
        double[] oppositeR = rotatePoint(angle, opposite, origin);

        // The corners are added in order around the rectangle. This puts the diagonal corner, set
        // by the third tap, at index 2.
        newBuilder.addPoint(mapHost.toPoint(origin));
        newBuilder.addPoint(mapHost.toPoint(checkR));
        newBuilder.addPoint(mapHost.toPoint(diagonalR));
        newBuilder.addPoint(mapHost.toPoint(oppositeR));

        return newBuilder.toGeometry();
    }

    private Polygon buildRectangle(
            final Point origin,
            final Point dragOpposite,
            final double deltaX,
            final double deltaY) {

        // Both points are converted into the same screen space as deltaX and deltaY, because the
        // rectangle math mixes them.
        double[] origCoords = mapHost.toCoordinates(origin);
        double[] currentCoords = mapHost.toCoordinates(dragOpposite);

        return buildRotatedRectangle(
                origCoords[0], origCoords[1],
                currentCoords[0], currentCoords[1],
                deltaX, deltaY);
    }

    /**
     * Rotates point by angle radians about origin: translate to the origin, apply the standard
     * rotation, then translate back. For example, (1,0) rotated by π/2 about (0,0) gives about
     * (0,1).
     */
    private  double[] rotatePoint(double angle, double[] point, double[] origin) {

        double t_x = point[0] - origin[0];
        double t_y = point[1] - origin[1];

        double rotX = Math.cos(angle) * t_x - Math.sin(angle) * t_y;
        double rotY = t_x * Math.sin(angle)  + t_y * Math.cos(angle);

        // translate back

        return new double[] { rotX + origin[0], rotY + origin[1] };
    }

    /**
     * Holds the new points for one part and the whole polygon as it was before. redo rewrites only
     * part mPartIndex, while undo replaces the entire geometry.
     */
    public final static class RectangleEditCommand implements Undo.Command {

        private final Polygon
                mOld,
                mRectangle;

        private final SketchTool mSketchTool;

        private final int mPartIndex;

        public RectangleEditCommand(
                SketchTool sketchTool,
                int partIndex,
                Polygon rectangle,
                Polygon old) {
            mSketchTool = sketchTool;
            mPartIndex = partIndex;
            mRectangle = rectangle;
            mOld = old;
        }

        @Override
        public void redo() {

            // replace the part's vertices with the rectangle's points

            Part part = ((MultipartBuilder)mSketchTool.builder).getParts().get(mPartIndex);

            // The part is emptied first so it ends up holding exactly the new points.
            // getPartsAsPoints yields the points of every part of mRectangle.
            part.clear();
            for (Point point : mRectangle.getParts().getPartsAsPoints()) {
                part.addPoint(point);
            }

            ((VertexEditTool) mSketchTool).rebuildGraphics();
            mSketchTool.refreshEditor();

            // A four-point rectangle selects index 2, the diagonal corner. A single point selects
            // 0, and two points select 1.
            mSketchTool.selectVertex(mPartIndex, Math.min(2, part.getPointCount() - 1));
        }

        @Override
        public void undo() {

            mSketchTool.replaceGeometry2(mOld);

            ((VertexEditTool) mSketchTool).rebuildGraphics();
            mSketchTool.refreshEditor();

            int vertexCount = ((MultipartBuilder)mSketchTool.builder).getParts().get(mPartIndex).getPointCount();

            // Mirrors redo's selection: the diagonal corner of a restored rectangle, otherwise the
            // last vertex.
            if (vertexCount == 4) {
                mSketchTool.selectVertex(mPartIndex, 2);
            }
            else {
                mSketchTool.selectVertex(mPartIndex, vertexCount - 1);
            }
        }
    }
}
