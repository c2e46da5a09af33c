// Stand-in for the Pgyer SDK (com.pgyersdk.update.javabean.AppBean): a published build's note and download address.
package com.pgyersdk.update.javabean;

public class AppBean {
    private String releaseNote;
    private String downloadURL;

    public String getReleaseNote() {
        return releaseNote;
    }

    public String getDownloadURL() {
        return downloadURL;
    }
}
