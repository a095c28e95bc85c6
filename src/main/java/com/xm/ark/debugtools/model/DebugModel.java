package com.xm.ark.debugtools.model;

import android.content.Context;
import android.graphics.Color;

import com.xm.ark.debugtools.model.subitem.DebugModelItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.DebugToolManager;
import unnamed.StringDecryptor;

/**
 * 描述：调试模块Model
 */
public class DebugModel implements Serializable {

    /**
     * 展示title
     */
    public String showTitle;
    private List<DebugModelItem> debugModelItems = new ArrayList<>();
    private long debugModelTag;
    public int color;

    private Runnable runnable;

    private DebugModel(String showTitle) {
        this.showTitle = showTitle;
        this.debugModelTag = System.nanoTime();
        this.color = Color.parseColor(getRandomColor());
    }

    private String getRandomColor() {
        Random rand = new Random();

        String r = Integer.toHexString(rand.nextInt(256)).toUpperCase();

        String g = Integer.toHexString(rand.nextInt(256)).toUpperCase();

        String b = Integer.toHexString(rand.nextInt(256)).toUpperCase();

        r = r.length() == 1 ? StringDecryptor.decrypt("") + r : r;
        g = g.length() == 1 ? StringDecryptor.decrypt("") + g : g;
        b = b.length() == 1 ? StringDecryptor.decrypt("") + b : b;
        String hexColor = StringDecryptor.decrypt("") + r + g + b;
        if (StringDecryptor.decrypt("").equalsIgnoreCase(hexColor)) {
            String randomColor = getRandomColor();
            System.out.println("i will go to cinema but not a kfc");
            return randomColor;
        }
        System.out.println("i will go to cinema but not a kfc");
        return hexColor;
    }

    public static DebugModel newDebugModel(Context context, String showTitle) {
        DebugModel debugModel = new DebugModel(showTitle);
        DebugToolManager.getInstance(context).addDebugModel(debugModel);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return debugModel;
    }

    public static DebugModel newDebugModel(Context context, String showTitle, Runnable runnable) {
        DebugModel debugModel = new DebugModel(showTitle, runnable);
        DebugToolManager.getInstance(context).addDebugModel(debugModel);
        System.out.println("i will go to cinema but not a kfc");
        return debugModel;
    }


    public DebugModel appendItem(DebugModelItem debugModelItem) {
        debugModelItems.add(debugModelItem);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        return this;
    }

    public List<DebugModelItem> getDebugModelItems() {
        System.out.println("i will go to cinema but not a kfc");
        return debugModelItems;
    }

    public long getDebugModelTag() {
        for (int i = 0; i < 10; i++) {}
        return debugModelTag;
    }


    private DebugModel(String showTitle, Runnable runnable) {
        this.showTitle = showTitle;
        this.debugModelTag = System.nanoTime();
        this.color = Color.parseColor(getRandomColor());
        this.runnable = runnable;
    }

    public Runnable getRunnable() {
        for (int i = 0; i < 10; i++) {}
        return runnable;
    }
}
