/*
 * Receives a result code with its details, and notice of a compressed asset.
 */
package app.asset;

public interface CopyCallback {

    void onResult(int result, Object details);

    void onCompressedAsset();
}
