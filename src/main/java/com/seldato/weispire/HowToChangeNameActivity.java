/*
 * Shows three fixed drawable images in a vertical RecyclerView under the title "HOW TO CHANGE
 * NAME". A home button returns to HomeActivity, and a rate button defers to
 * MainActivity.openAppRating. The adapter gets an item listener whose body is empty, so tapping an
 * image does nothing.
 */
package com.seldato.weispire;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class HowToChangeNameActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    ImageListAdapter imageListAdapter;
    TextView title;
    ImageView homeButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_change_name);
        initViews();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void initViews() {
        recyclerView = (RecyclerView)findViewById(R.id.imageList);
        // A RecyclerView lays out no rows until it has a layout manager, and LinearLayoutManager
        // stacks them vertically by default.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        title = (TextView)findViewById(R.id.label);
        // The array is handed to the adapter in this order.
        int[] ids={
                R.drawable.i1,
                R.drawable.i2,
                R.drawable.i3
        };
        imageListAdapter = new ImageListAdapter(ids, new RecyclerViewItemClickListener() {
            @Override
            public void onClick(int position) {
            }
        });
        title.setText("HOW TO CHANGE NAME");
        homeButton = (ImageView)findViewById(R.id.home_btn);
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts HomeActivity and then finishes this one, so pressing Back from home does
                // not return to this screen.
                Intent intent = new Intent(HowToChangeNameActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();
            }
        });
        findViewById(R.id.rate_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.openAppRating(HowToChangeNameActivity.this);
            }
        });
        // The adapter is attached last, once the list, the title and the buttons are all set up.
        recyclerView.setAdapter(imageListAdapter);
    }
}
