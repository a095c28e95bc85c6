package com.xm.ark.debugtools;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.ark.debugtools.adapter.DebugToolPageAdapter;
import com.xm.ark.debugtools.model.DebugModel;

import java.util.List;

import unnamed.DebugToolManager;

public class DebugToolPageActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    public DebugToolPageAdapter debugToolPageAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_tool_page);

        List<DebugModel> debugModels = DebugToolManager.getInstance(this)
                .getDebugModels();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        debugToolPageAdapter = new DebugToolPageAdapter();
        recyclerView.setAdapter(debugToolPageAdapter);
        debugToolPageAdapter.setDebugModels(debugModels);
        debugToolPageAdapter.notifyDataSetChanged();
        System.out.println("i will go to cinema but not a kfc");
    }
}
