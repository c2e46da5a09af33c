/*
 * Holds a typhoon point's wind-circle radii at levels 7, 10 and 12, each a QuadBean of four
 * quadrant radii, with plain getters and setters.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay.bean;

/**
 * 台风点位的风圈半径(7、10、12级,四个象限)
 */
public class TyphonePointBean {
    /**
     * Each level is null until set, so a missing circle shows as null rather than as zeros.
     */
    private QuadBean radius7_quad;
    private QuadBean radius10_quad;
    private QuadBean radius12_quad;

    public QuadBean getRadius7_quad() {
        return radius7_quad;
    }

    public void setRadius7_quad(QuadBean radius7_quad) {
        this.radius7_quad = radius7_quad;
    }

    public QuadBean getRadius10_quad() {
        return radius10_quad;
    }

    public void setRadius10_quad(QuadBean radius10_quad) {
        this.radius10_quad = radius10_quad;
    }

    public QuadBean getRadius12_quad() {
        return radius12_quad;
    }

    public void setRadius12_quad(QuadBean radius12_quad) {
        this.radius12_quad = radius12_quad;
    }

    /**
     * Four int radii, one per quadrant, reading 0 when unset; being ints, they cannot hold
     * fractional radii.
     */
    public static class QuadBean {
        private int ne;
        private int se;
        private int sw;
        private int nw;

        public int getNe() {
            return ne;
        }

        public void setNe(int ne) {
            this.ne = ne;
        }

        public int getSe() {
            return se;
        }

        public void setSe(int se) {
            this.se = se;
        }

        public int getSw() {
            return sw;
        }

        public void setSw(int sw) {
            this.sw = sw;
        }

        public int getNw() {
            return nw;
        }

        public void setNw(int nw) {
            this.nw = nw;
        }

    }
}
