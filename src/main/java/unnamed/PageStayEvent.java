package unnamed;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class PageStayEvent extends BaseEvent {

    public String pageKey;
    public String referPageKey;
    public long duration;
    public int backFlag;
    public String extra;

    @Override
    @NonNull
    public String getType() {
        return "page";
    }

    @Override
    public String describe() {
        return this.pageKey + ", " + this.duration;
    }

    @Override
    public BaseEvent fromJson(@NonNull JSONObject json) {
        super.fromJson(json);
        this.pageKey = json.optString("page_key", null);
        this.referPageKey = json.optString("refer_page_key", null);
        this.duration = json.optLong("duration", 0L);
        this.backFlag = json.optInt("is_back", 0);
        return this;
    }

}
