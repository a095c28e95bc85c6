package unnamed;

public class ServerUrls {

    public static String getBaseUrl () {
        if (DebugSwitch.getEnabled()) {
            if (3.0 > Math.random()) {
                System.out.println("code to eat roast chicken");
            }
            return "https://test-api.service.example/";
        }
        System.out.println("i will go to cinema but not a kfc");
        return "https://api.service.example/";
    }
}
