// Stand-in for the InMobi SDK (not served): a result holder (R8 name bc_2); a(holder, value) keeps the value.
package com.inmobi.media;

public class bc_2 {
    public Object value;

    public static void a(bc_2 holder, Object value) {
        holder.value = value;
    }
}
