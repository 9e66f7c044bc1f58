package com.luck.picture.lib.config;

/** Stand-in for PictureSelector 2.x's PictureMimeType: media kinds and the mapping from a mime type string. */
public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofImage() {
        return PictureConfig.TYPE_IMAGE;
    }

    public static int ofVideo() {
        return PictureConfig.TYPE_VIDEO;
    }

    public static int ofAudio() {
        return PictureConfig.TYPE_AUDIO;
    }

    /** PictureConfig.TYPE_VIDEO / TYPE_AUDIO / TYPE_IMAGE for a mime type such as "video/mp4". */
    public static int isPictureType(String pictureType) {
        if (pictureType != null && pictureType.startsWith("video")) {
            return PictureConfig.TYPE_VIDEO;
        }
        if (pictureType != null && pictureType.startsWith("audio")) {
            return PictureConfig.TYPE_AUDIO;
        }
        return PictureConfig.TYPE_IMAGE;
    }

    public static boolean isVideo(String pictureType) {
        return isPictureType(pictureType) == PictureConfig.TYPE_VIDEO;
    }

    public static int pictureToVideo(String pictureType) {
        return isPictureType(pictureType);
    }
}
