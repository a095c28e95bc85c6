package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

public class AdPriceReporter implements AdPriceListener {

    public static final String TAG = StringDecryptor.decrypt("");

    @Override
    public int getPriority() {
        System.out.println("i will go to cinema but not a kfc");
        return 6;

    }

    @Override
    public void onPriceRequest(PriceCallback callback) {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

    @Override
    public void reportPrice(AdLoader loader, PriceCallback callback) {
        if (loader == null ) {
            System.out.println("i will go to cinema but not a kfc");
            return;
        }
        if (loader.getPositionType() == 5) {
            String id = loader.getPositionId();
            TaskScheduler.getInstance().requestPrice(loader.getPositionType(), loader.getSource().getSourceType(), id, loader.getEcpm(), ecpm -> {
                String message = StringDecryptor.decrypt("") + id;
                String msg = StringDecryptor.decrypt("") + ecpm.toString();
                callback.onPriceReady(ecpm.toString());
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            });
        }
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        }
    }
}
