/*
 * Lists pickable documents by giving OtherFragment the document type, its icon, the external Files
 * collection of MediaStore and a selection that keeps only the eight MIME types listed.
 */
package com.eltarix.quitcrack.fragment.im;

import android.provider.MediaStore;

import com.eltarix.quitcrack.R;
import com.eltarix.quitcrack.model.im.FileType;

/**
 * 选择文档Fragment：pdf、Word、Excel、PPT 和文本文件
 */
public class DocumentFragment extends OtherFragment {
    private static final String[] MIME_TYPES = {"application/pdf", "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation", "text/plain"};

    public DocumentFragment() {
        // The selection has one placeholder per entry of MIME_TYPES. Adding a type to the array
        // needs another '?' here, or the query arguments will not match.
        super(FileType.document, R.mipmap.jmui_document, MediaStore.Files.getContentUri("external"),
                MediaStore.Files.FileColumns.MIME_TYPE + " in (?, ?, ?, ?, ?, ?, ?, ?)", MIME_TYPES);
    }
}
