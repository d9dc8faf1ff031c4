/*
 * A plain holder of download settings, filled only through its Builder. Updater, in the same
 * package, reads the package-private fields directly, since there are no getters.
 */
package com.eltarix.quitcrack.util.downUtil;

import android.content.Context;

/**
 * 下载配置：通知栏标题和描述、下载地址、是否允许媒体扫描、允许的网络（DownloadManager.Request.NETWORK_* 之和）
 */
public class UpdaterConfig {
    Context context;
    String title;
    String description;
    String fileUrl;
    /**
     * False unless set, so media scanning is off by default.
     */
    boolean canMediaScanner;
    int allowedNetworkTypes;

    public static class Builder {
        private final UpdaterConfig config = new UpdaterConfig();

        public Builder(Context context) {
            // The application context is stored instead of the caller's, so keeping the config
            // does not keep an Activity alive.
            config.context = context.getApplicationContext();
        }

        public Builder setTitle(String title) {
            config.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            config.description = description;
            return this;
        }

        public Builder setFileUrl(String fileUrl) {
            config.fileUrl = fileUrl;
            return this;
        }

        public Builder setCanMediaScanner(boolean canMediaScanner) {
            config.canMediaScanner = canMediaScanner;
            return this;
        }

        public Builder setAllowedNetworkTypes(int allowedNetworkTypes) {
            config.allowedNetworkTypes = allowedNetworkTypes;
            return this;
        }

        /**
         * Returns the same instance on every call, so setter calls made after build also change
         * configs already built.
         */
        public UpdaterConfig build() {
            return config;
        }
    }
}
