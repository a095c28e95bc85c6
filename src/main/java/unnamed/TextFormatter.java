/*
 * Formats text by passing it to TextProcessor.processText and returning that result.
 */
package unnamed;

public class TextFormatter {
    public static String formatText(String str) {
        str = TextProcessor.processText(str);
        if (3.00 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }

        return str;
    }

}
