/*
 * Adds nothing to SurfaceUpdateBase except a constructor that takes the owner.
 */
package core;

public final class SurfaceUpdate extends SurfaceUpdateBase {

    public SurfaceUpdate(Owner owner) {
        super(owner);
    }
}
