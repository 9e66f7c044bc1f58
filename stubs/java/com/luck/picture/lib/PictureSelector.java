package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib), which no registry serves with this API.
 * Media are picked with the system picker (see PictureSelectionModel.forResult); the picked files are
 * copied into the app cache, then cropped and compressed as the last request asked. Previews open the
 * system viewer through the app's FileProvider ({package}.fileProvider, cache path "PictureSelector/").
 */
public final class PictureSelector {

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    /** Theme of the library's own preview screen; the system viewer used here has none. */
    public PictureSelector themeStyle(int themeStyleId) {
        return this;
    }

    /**
     * Only the item at position is shown, in the system viewer; the library opens its own preview
     * screen, where the user can page through the whole list.
     */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        view(medias.get(position).getPath(), "image/*");
    }

    public void externalPictureVideo(String path) {
        view(path, "video/*");
    }

    public void externalPictureAudio(String path) {
        view(path, "audio/*");
    }

    private void view(String path, String type) {
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", new File(path));
        activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    /**
     * The media of the last forResult: those passed to selectionMedia, then the picked ones (up to
     * maxSelectNum), each copied into the cache and cropped/compressed as requested.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // The options come from the static PictureSelectionModel.current that forResult set, not
        // from the Intent, so forResult must have run earlier in this process; the library reads
        // the selected list from the result Intent's extras instead.
        PictureSelectionModel model = PictureSelectionModel.current;
        List<LocalMedia> result = new ArrayList<>(model.selectionMedia);
        if (data == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            if (result.size() >= model.maxSelectNum) {
                break;
            }
            try {
                // Copying, cropping and compressing all run here on the calling thread; an item
                // that cannot be read is logged and skipped.
                result.add(load(model, uri));
            } catch (IOException e) {
                Log.w("PictureSelector", "cannot read " + uri, e);
            }
        }
        return result;
    }

    private static LocalMedia load(PictureSelectionModel model, Uri uri) throws IOException {
        Context context = model.context;
        String type = context.getContentResolver().getType(uri);
        if (type == null) {
            type = model.mimeType == PictureMimeType.ofVideo() ? "video/mp4"
                    : model.mimeType == PictureMimeType.ofAudio() ? "audio/mpeg" : "image/jpeg";
        }
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        File file = newFile(context, ext == null ? "" : "." + ext);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setPictureType(type);
        media.setMimeType(PictureMimeType.isPictureType(type));
        if (media.getMimeType() != PictureConfig.TYPE_IMAGE) {
            return media;
        }
        String source = file.getPath();
        // A fixed centre crop with no crop screen, where the library lets the user frame the
        // image. For example, a 4000x3000 photo with cropWH(600, 600) decodes at 2000x1500, scale
        // is 0.4, a 1500x1500 square is cut from x=250, and that square is scaled to 600x600.
        if (model.enableCrop) {
            Bitmap bitmap = decode(source, Math.max(model.cropWidth, model.cropHeight) * 2);
            int w = model.cropWidth > 0 ? model.cropWidth : bitmap.getWidth();
            int h = model.cropHeight > 0 ? model.cropHeight : bitmap.getHeight();
            // centre crop to the requested aspect, scaled to the requested size
            float scale = Math.max((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
            int cw = Math.round(w / scale), ch = Math.round(h / scale);
            Bitmap cut = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - cw) / 2, (bitmap.getHeight() - ch) / 2, cw, ch);
            source = save(context, Bitmap.createScaledBitmap(cut, w, h, true), 90);
            media.setCutPath(source);
            media.setCut(true);
        }
        if (model.compress) {
            media.setCompressPath(new File(source).length() <= model.minimumCompressSize * 1024L
                    ? source : save(context, decode(source, 1920), 70));
            media.setCompressed(true);
        }
        return media;
    }

    /** Decodes with the longer side brought near maxSide (0: full size), upright per its EXIF orientation. */
    private static Bitmap decode(String path, int maxSide) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (maxSide > 0 && Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= maxSide) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("not an image: " + path);
        }
        int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private static String save(Context context, Bitmap bitmap, int quality) throws IOException {
        File file = newFile(context, ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return file.getPath();
    }

    private static File newFile(Context context, String ext) {
        File dir = PictureFileUtils.getCacheDir(context);
        dir.mkdirs();
        return new File(dir, "PS_" + System.nanoTime() + ext);
    }
}
