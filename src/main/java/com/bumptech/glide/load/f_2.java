/*
 * Interface over source type T and result type Z; its methods take a source and Options and return
 * either a nullable Resource of Z or a boolean.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public interface f_2<T, Z> {
   @Nullable
   Resource<Z> b(@NonNull T source, int width, int height, @NonNull Options options) throws IOException;

   boolean a(@NonNull T source, @NonNull Options options) throws IOException;
}
