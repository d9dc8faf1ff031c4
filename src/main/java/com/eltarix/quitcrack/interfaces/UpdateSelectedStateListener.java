/*
 * Receives each file that is picked or unpicked. Both calls carry the same path, size and
 * FileType.
 */
package com.eltarix.quitcrack.interfaces;

import com.eltarix.quitcrack.model.im.FileType;

/**
 * 文件选中状态变化的回调
 */
public interface UpdateSelectedStateListener {
    void onSelected(String path, long size, FileType type);

    void onUnselected(String path, long size, FileType type);
}
