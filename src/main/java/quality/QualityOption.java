package quality;

public enum QualityOption { SD, HD, FHD, UHD }
