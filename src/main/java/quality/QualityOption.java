/*
 * Quality options; FHD is the only one defined.
 */
package quality;

public enum QualityOption { FHD }
