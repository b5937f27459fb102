package app.util;

/**
 * The media-store query an ImageSourceConfig is built with (Glide keeps its own package-private).
 */
public interface ParserRegistry {
}
