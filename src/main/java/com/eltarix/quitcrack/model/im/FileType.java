/*
 * Enum of file categories; getFileTypeByOrdinal scans values() to map a stored ordinal back to its
 * constant.
 */
package com.eltarix.quitcrack.model.im;

public enum FileType {
    image, audio, video, document, other;

    public static FileType getFileTypeByOrdinal(int ordinal) {
        FileType[] fileTypes = FileType.values();
        for (FileType fileType : fileTypes) {
            if (fileType.ordinal() == ordinal) {
                return fileType;
            }
        }
        // Ordinals outside 0–4, for example 7, fall back to image.
        return image;
    }


}
