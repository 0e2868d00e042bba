// Stand-in for the QRGenerator library's QRGContents (androidmads.library.qrgenearator), which no
// registry reachable here serves. Only the content type the app uses.
package androidmads.library.qrgenearator;

public class QRGContents {
    public static final class Type {
        public static final String TEXT = "TEXT_TYPE";
    }
}
