/*
 * Immutable value type that pairs two 64-bit hashes with an average colour. Equality and hashing
 * use all three fields, so two instances match only when every field is identical.
 */
package com.solraren.android.internal.features.sessionreplay.processing.viewappearance.hash;


public final class PerceptualHash {

    public final long alphaHash;
    public final long grayscaleHash;
    public final int averageColor;

    public PerceptualHash(long alphaHash, long grayscaleHash, int averageColor) {
        this.alphaHash = alphaHash;
        this.grayscaleHash = grayscaleHash;
        this.averageColor = averageColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PerceptualHash)) {
            return false;
        } else {
            PerceptualHash that = (PerceptualHash) other;
            if (this.alphaHash != that.alphaHash) {
                return false;
            } else if (this.grayscaleHash != that.grayscaleHash) {
                return false;
            } else {
                return this.averageColor == that.averageColor;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the three fields using the multiply-by-31 scheme, so instances that are equal
        // under equals always get the same hash.
        int result = Long.hashCode(this.alphaHash);
        result = result * 31 + Long.hashCode(this.grayscaleHash);
        return result * 31 + Integer.hashCode(this.averageColor);
    }

    @Override
    public String toString() {
        // Both hashes are printed unsigned, so a hash with the top bit set shows as a large
        // positive number; for example, -1 prints as 18446744073709551615.
        return "PerceptualHash(alphaHash=" + Long.toUnsignedString(this.alphaHash) + ", grayscaleHash="
                + Long.toUnsignedString(this.grayscaleHash) + ", averageColor=" + this.averageColor + ")";
    }

}
