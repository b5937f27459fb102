// Stand-in for Glide's package-private media-store file service (R8-merged a.c_2), shared by app.util.ImageSourceConfig.
package a;

public final class c_2 {
    public final int type;

    public c_2(int type) {
        this.type = type;
    }
}
