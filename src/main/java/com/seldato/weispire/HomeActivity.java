/*
 * Shows a home screen of ten cards, each of which opens a web page inside MainActivity. The static
 * items list pairs a label with a URL, and the list order decides which card opens which page.
 * initViews binds the ten CardViews and makes the activity their single click listener. onClick
 * turns the card id into a position from 0 to 9, and handleOnClick reads that position's URL from
 * items and sends it to MainActivity as the "url" extra.
 */
package com.seldato.weispire;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Cards item1 to item10 from activity_home; card N ends up at items index N-1 through onClick.
     */
    CardView title1;
    CardView title2;
    CardView title3;
    CardView title4;
    CardView title5;
    CardView title6;
    CardView title7;
    CardView title8;
    CardView title9;
    CardView title10;

    /**
     * Index order is the contract: item4 gives position 3, which reads the fourth entry. Because
     * the list is public and static, any code that adds, removes or reorders entries shifts which
     * page each card opens.
     */
    public static List<ListItem> items = new ArrayList<>();
    static {
        // The static block runs once, when the class is first loaded, so the list is already
        // filled before any activity instance handles a click.
        items.add(new ListItem("Enter Chat Room", "https://www.chatsite.example/rooms/usa"));
        items.add(new ListItem("All Chat Rooms", "https://www.chatsite.example/chatrooms"));
        items.add(new ListItem("Chat Rooms Rules", "https://www.chatsite.example/chat/rules"));
        items.add(new ListItem("Chat Safety Tips", "https://www.chatsite.example/chat/safety"));
        items.add(new ListItem("Read Articles", "https://www.chatsite.example/blog"));
        items.add(new ListItem("Register my Username", "https://www.chatsite.example"));
        items.add(new ListItem("How to be Chat Moderator", "https://www.chatsite.example/blog/how-to-be-admin-in-chat-room"));
        items.add(new ListItem("Apply For Chat Moderator", "https://www.chatsite.example/applications/moderator"));
        items.add(new ListItem("Arabic News - اخبار", "https://news.example/"));
        items.add(new ListItem("Upgrade to VIP", "https://www.chatsite.example/upgrade"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews. Otherwise findViewById returns null and the
        // first setOnClickListener throws a NullPointerException.
        setContentView(R.layout.activity_home);
        initViews();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void initViews() {
        // Each cast assumes the id names a CardView in activity_home; any other widget type there
        // would throw a ClassCastException.
        title1 = (CardView) findViewById(R.id.item1);
        title2 = (CardView) findViewById(R.id.item2);
        title3 = (CardView) findViewById(R.id.item3);
        title4 = (CardView) findViewById(R.id.item4);
        title5 = (CardView) findViewById(R.id.item5);
        title6 = (CardView) findViewById(R.id.item6);
        title7 = (CardView) findViewById(R.id.item7);
        title8 = (CardView) findViewById(R.id.item8);
        title9 = (CardView) findViewById(R.id.item9);
        title10 = (CardView) findViewById(R.id.item10);

        // All ten cards share one listener, the activity itself, and onClick tells them apart by
        // view id.
        title1.setOnClickListener(this);
        title2.setOnClickListener(this);
        title3.setOnClickListener(this);
        title4.setOnClickListener(this);
        title5.setOnClickListener(this);
        title6.setOnClickListener(this);
        title7.setOnClickListener(this);
        title8.setOnClickListener(this);
        title9.setOnClickListener(this);
        title10.setOnClickListener(this);
    }

    /**
     * Accepts positions 0 to 9. Any other value matches no case and does nothing. Each case builds
     * its own Intent for MainActivity carrying items.get(position).getUrl() under "url", so a
     * position past the end of items would throw an IndexOutOfBoundsException.
     */
    private void handleOnClick(int position){
        switch (position) {
            case 0:
                Intent selectIntent= new Intent(HomeActivity.this, MainActivity.class);
                selectIntent.putExtra("url", items.get(position).getUrl());
                startActivity(selectIntent);
                break;
            case 1:
                Intent selectIntent1= new Intent(HomeActivity.this, MainActivity.class);
                selectIntent1.putExtra("url", items.get(position).getUrl());
                startActivity(selectIntent1);
                break;
            case 2:
                Intent selectIntent2= new Intent(HomeActivity.this, MainActivity.class);
                selectIntent2.putExtra("url", items.get(position).getUrl());
                startActivity(selectIntent2);
                break;
            case 3:
                Intent selectIntent3= new Intent(HomeActivity.this, MainActivity.class);
                selectIntent3.putExtra("url", items.get(position).getUrl());
                // Only position 3 adds a "blog" extra with the value "Blog", which MainActivity
                // can check alongside the URL.
                selectIntent3.putExtra("blog","Blog");
                startActivity(selectIntent3);
                break;
            case 4:
                Intent selectIntent4= new Intent(HomeActivity.this, MainActivity.class);
                selectIntent4.putExtra("url", items.get(position).getUrl());
                startActivity(selectIntent4);
                break;
            case 5:
                Intent selectIntent5= new Intent(HomeActivity.this, MainActivity.class);
                selectIntent5.putExtra("url", items.get(position).getUrl());
                // Only position 5 adds a "reg" extra with the value "reg".
                selectIntent5.putExtra("reg","reg");
                startActivity(selectIntent5);
                break;
            case 6:
                Intent selectIntent6= new Intent(HomeActivity.this, MainActivity.class);
                selectIntent6.putExtra("url", items.get(position).getUrl());
                startActivity(selectIntent6);
                break;
            case 7:
                Intent selectIntent7= new Intent(HomeActivity.this, MainActivity.class);
                selectIntent7.putExtra("url", items.get(position).getUrl());
                startActivity(selectIntent7);
                break;
            case 8:
                Intent selectIntent8= new Intent(HomeActivity.this, MainActivity.class);
                selectIntent8.putExtra("url", items.get(position).getUrl());
                startActivity(selectIntent8);
                break;
            case 9:
                Intent selectIntent9= new Intent(HomeActivity.this, MainActivity.class);
                selectIntent9.putExtra("url", items.get(position).getUrl());
                startActivity(selectIntent9);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // An id that matches no case is ignored, so a view given this listener without a matching
        // case does nothing.
        switch (view.getId()) {
            // The mapping is off by one on purpose, from the 1-based card id to the 0-based list
            // index: item1 gives 0, item10 gives 9.
            case R.id.item1:
                handleOnClick(0);
                break;
            case R.id.item2:
                handleOnClick(1);
                break;
            case R.id.item3:
                handleOnClick(2);
                break;
            case R.id.item4:
                handleOnClick(3);
                break;
            case R.id.item5:
                handleOnClick(4);
                break;
            case R.id.item6:
                handleOnClick(5);
                break;
            case R.id.item7:
                handleOnClick(6);
                break;
            case R.id.item8:
                handleOnClick(7);
                break;
            case R.id.item9:
                handleOnClick(8);
                break;
            case R.id.item10:
                handleOnClick(9);
                break;
        }
    }
}
