/*
 * Callback with one argument-free method, letting an implementer be notified without receiving any
 * data.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay.callback;

public interface DataLoadBack {
    void loadBack();
}
