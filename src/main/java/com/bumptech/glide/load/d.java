/*
 * Finds an image's type and orientation by asking a list of header parsers in turn over one
 * stream. Both methods wrap a stream without mark support in a RecyclableBufferedInputStream
 * backed by the pool. They mark it once and reset it after each parser, so every parser starts
 * from the same byte. The first parser with a definite answer wins.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class d {
   /**
    * Returns UNKNOWN for a null stream, an empty parser list, or when every parser answers
    * UNKNOWN; otherwise it returns the first other type in list order.
    */
   @NonNull
   public static ImageHeaderParser.ImageType b(@NonNull List<ImageHeaderParser> list, @Nullable InputStream inputStream, @NonNull ArrayPool byteArrayPool) throws IOException {
      if (inputStream == null) {
         return ImageHeaderParser.ImageType.UNKNOWN;
      } else {
         if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
         }

         // 5 MB read limit so every parser can rewind to the start of the header
         inputStream.mark(5242880);
         int i = 0;

         for(
            int size = list.size();
            i < size;
            i++
         ) {
            ImageHeaderParser parser = list.get(i);
            ImageHeaderParser.ImageType type;
            try {
               type = parser.getType(inputStream);
            } finally {
               // Reset sits in finally, so the stream is rewound even when getType throws; the
               // exception still propagates and the remaining parsers are skipped.
               inputStream.reset();
            }

            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
               return type;
            }
         }

         return ImageHeaderParser.ImageType.UNKNOWN;
      }
   }

   /**
    * Same walk as b, with -1 meaning no orientation: it is returned for a null stream, an empty
    * list, or when every parser gives -1.
    */
   public static int a(@NonNull List<ImageHeaderParser> list, @Nullable InputStream inputStream, @NonNull ArrayPool byteArrayPool) throws IOException {
      if (inputStream == null) {
         return -1;
      } else {
         if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
         }

         // 5 MB read limit so every parser can rewind to the start of the header
         inputStream.mark(5242880);
         int i = 0;

         for(
            int size = list.size();
            i < size;
            i++
         ) {
            ImageHeaderParser parser = list.get(i);
            int orientation;
            try {
               orientation = parser.getOrientation(inputStream, byteArrayPool);
            } finally {
               inputStream.reset();
            }

            // Any value other than -1, including other negatives, is taken as the answer.
            if (orientation != -1) {
               return orientation;
            }
         }

         return -1;
      }
   }
}
