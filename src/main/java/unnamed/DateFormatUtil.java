/*
 * Turns timestamps into strings using a SimpleDateFormat pattern supplied by the caller. Each call
 * builds a new formatter, so no formatter instance is shared between calls or threads. format
 * takes milliseconds since the epoch. formatCurrentDate formats the present moment and turns any
 * failure, such as an invalid pattern, into a null result.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateFormatUtil {

    // decrypted once at class load; the results are not kept
    static {
        StringDecryptor.decrypt("oHUTOau3GyJxmZUuL91hIeNAT8mlXFiOVwYOBi2ZJ9g=");
        StringDecryptor.decrypt("W+Bh+jLyDc3KVzdDs50zSA==");
        StringDecryptor.decrypt("XPAvOHup2QS1Ez6RZYg2Rg==");
        StringDecryptor.decrypt("SYuCrC2jV/nciv4IEXvX9Q==");
        StringDecryptor.decrypt("1OKJrQCmQmJHSd9d/HeJ8Q==");
        StringDecryptor.decrypt("bof96gXF1gaCtxSF14G1jA==");
        StringDecryptor.decrypt("RfAjmEBSlQUkQ4fl0IVT3Q==");
        StringDecryptor.decrypt("Ku2hFZoHgKMy1App3QWcEw==");
        StringDecryptor.decrypt("ZT7w8sj9oNjrRPZOdmcrRw==");
        StringDecryptor.decrypt("Eky31FZ+KMRNn+fEIHaBMw==");
        StringDecryptor.decrypt("nQbS+tVhVZxQdaRvCuPfRttAayPCPGVzVmupLjxfurQ=");
        StringDecryptor.decrypt("gG9PgUU3XfZq67DdjE88Xw==");
        StringDecryptor.decrypt("q24dH1HSTH3hUf6f0phKgA==");
        StringDecryptor.decrypt("RfAjmEBSlQUkQ4fl0IVT3Q==");
        StringDecryptor.decrypt("EdlpiSe4AaZlEVWsAiTBDg==");
        StringDecryptor.decrypt("+Zkq4fLv+hkcL7DwFGegPg==");
        StringDecryptor.decrypt("umg23QTMQNQr2p7rduAt7Q==");
        StringDecryptor.decrypt("gcZCUHwcqSuAmzvbLvp/Dg==");
        StringDecryptor.decrypt("oHUTOau3GyJxmZUuL91hIeNAT8mlXFiOVwYOBi2ZJ9g=");
        StringDecryptor.decrypt("oHUTOau3GyJxmZUuL91hId9nylTBQ4tFlwRuq4j1DJY=");
        StringDecryptor.decrypt("2WiGBcDQlAAKVAZwQX9MaA==");
        StringDecryptor.decrypt("0fPKekG6Swxe8Jv4K6dddqO6lUDRZinCqq8bQ6lpAkA=");
        StringDecryptor.decrypt("0fPKekG6Swxe8Jv4K6dddvgrBsMfJN6rxOsjxq37g78=");
    }

    /**
     * Unlike formatCurrentDate, a bad pattern here throws to the caller instead of returning null.
     * The default locale and time zone apply: for example, time 0 with pattern yyyy gives 1970 in
     * UTC or zones east of it, but 1969 in zones west of it.
     */
    public static String format(long time, String dateFormat) {
        return new SimpleDateFormat(dateFormat).format(new Date(time));
    }

    public static String formatCurrentDate(String dateFormat) {
        String strResult;
        try {
            SimpleDateFormat dateFormatter = new SimpleDateFormat(dateFormat);
            // A new GregorianCalendar starts at the current time in the default zone, so this Date
            // is the moment of the call.
            Date date = new GregorianCalendar().getTime();
            strResult = dateFormatter.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return strResult;
    }
}
