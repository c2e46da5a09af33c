// Stand-in for the Pgyer SDK (com.pgyersdk.update.PgyUpdateManager): the update service can't be had, so a check always
// answers that no update is available and there is never an APK to download.
package com.pgyersdk.update;

public class PgyUpdateManager {
    public static void downLoadApk(String downloadURL) {
    }

    public static class Builder {
        private boolean forced, userCanRetry, deleteHistroyApk;
        private UpdateManagerListener listener;

        public Builder setForced(boolean forced) {
            this.forced = forced;
            return this;
        }

        public Builder setUserCanRetry(boolean userCanRetry) {
            this.userCanRetry = userCanRetry;
            return this;
        }

        public Builder setDeleteHistroyApk(boolean deleteHistroyApk) {
            this.deleteHistroyApk = deleteHistroyApk;
            return this;
        }

        public Builder setUpdateManagerListener(UpdateManagerListener listener) {
            this.listener = listener;
            return this;
        }

        public void register() {
            if (listener != null) listener.onNoUpdateAvailable();
        }
    }
}
