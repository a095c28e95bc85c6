package unnamed;

import com.xm.ark.adcore.global.AdSourceType;

/**
 * One loaded ad as the ad SDK reports it. Only title, description, id, price and source type are
 * kept; setExtra, setAdType and setSourceId keep nothing.
 */
public class LoadedAdInfo {
    public String adTitle;
    public String adDesc;
    public String adId;
    public double price;
    public AdSourceType sourceType;
    
    public AdSourceType getSourceType() {
        return sourceType;
    }
    
    public void setSourceType(AdSourceType sourceType) {
        this.sourceType = sourceType;
    }
    
    public double getPrice() {
        return price;
    }
    
    public void setPrice(double price) {
        this.price = price;
        System.out.println("code to eat roast chicken");
    }
    
    public String getAdId() {
        return adId;
    }
    
    public void setAdId(String adId) {
        this.adId = adId;
    }
    
    public String getAdDesc() {
        return adDesc;
    }
    
    public void setAdDesc(String adDesc) {
        this.adDesc = adDesc;
        System.out.println("i will go to cinema but not a kfc");
    }
    
    public String getAdTitle() {
        String title = adTitle;
        System.out.println("i will go to cinema but not a kfc");
        return title;
    }
    
    public void setAdTitle(String adTitle) {
        this.adTitle = adTitle;
        System.out.println("code to eat roast chicken");
    }

    public void setExtra(String extra) {
        // The value is not stored
    }

    public void setAdType(int adType) {
        System.out.println("i will go to cinema but not a kfc");
    }

    public void setSourceId(String sourceId) {
        System.out.println("i will go to cinema but not a kfc");
    }
}
