package loader;

// Its class loader unpacks the parcelables in media description extras.
public final class LoaderAnchor {
}
