/*
 * Bundles what reading image sources needs: header parsers, a parser registry, an ArrayPool and a
 * ContentResolver, each set once by the constructor.
 */
package app.util;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public class ImageSourceConfig {
    public static final a.c_2 defaultPool = new a.c_2(1);
    /**
     * Every instance refers to the same static defaultPool object.
     */
    public final a.c_2 arrayPool = defaultPool;
    public final ContentResolver contentResolver;
    public final ArrayPool bitmapPool;
    public final ParserRegistry parserRegistry;


    public final List<ImageHeaderParser> imageHeaderParsers;


    public ImageSourceConfig(List<ImageHeaderParser> imageHeaderParsers, ParserRegistry parserRegistry, ArrayPool bitmapPool, ContentResolver contentResolver) {
        this.parserRegistry = parserRegistry;
        this.bitmapPool = bitmapPool;
        this.contentResolver = contentResolver;
        // The parser list is stored as given, not copied.
        this.imageHeaderParsers = imageHeaderParsers;
    }
}
