/*
 * Tests CustomAdapter's image loading against a local HTTP server. One path serves a 40 by 30 PNG,
 * and every other path answers 404 and sets a flag. Two holders are bound directly on a real
 * MainActivity's grid. The test then pumps the looper until the good tile reports a width of 40
 * and the missing image has been requested, or until 100 rounds pass.
 */
package com.calbevel.KTM_RC_125_Wallpapers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class TileImageTest {

    @Test
    public void aTileLoadsItsImageFromItsUrlAndKeepsThePlaceholderWhenItCannot() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        AtomicBoolean missingAsked = new AtomicBoolean();
        // Port 0 lets the system pick a free port; the port actually used is read back from
        // getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            if (exchange.getRequestURI().getPath().equals("/wallpaper.png")) {
                exchange.sendResponseHeaders(200, png.size());
                exchange.getResponseBody().write(png.toByteArray());
            } else {
                missingAsked.set(true);
                // A length of -1 sends the 404 with no response body.
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            CustomAdapter adapter = new CustomAdapter(Arrays.asList(
                    new Custom_Items(base + "/wallpaper.png"), new Custom_Items(base + "/missing.png")), activity);
            RecyclerView grid = activity.findViewById(R.id.recyclerview);
            CustomAdapter.ViewHolder loaded = adapter.onCreateViewHolder(grid, 0);
            CustomAdapter.ViewHolder missing = adapter.onCreateViewHolder(grid, 0);
            adapter.onBindViewHolder(loaded, 0);
            adapter.onBindViewHolder(missing, 1);
            // Right after binding, before any answer arrives, the tile shows the placeholder. 16
            // is the width that drawable reports, which differs from the served image's 40.
            assertEquals(16, missing.imageView.getDrawable().getIntrinsicWidth());

            // The loop stops as soon as both events have happened. Otherwise it is bounded at 100
            // rounds, about 10 s of looper time, so a broken load fails the assertions instead of
            // hanging.
            for (int i = 0; i < 100 && (loaded.imageView.getDrawable().getIntrinsicWidth() != 40 || !missingAsked.get()); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
            }
            // These extra rounds give Picasso time to handle the 404 after the request was seen.
            // The final check then proves the placeholder stays rather than catching it before the
            // failure arrives.
            for (int i = 0; i < 10; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
            }
            assertEquals(40, loaded.imageView.getDrawable().getIntrinsicWidth());
            assertEquals(16, missing.imageView.getDrawable().getIntrinsicWidth());
        } finally {
            // The server is stopped in finally, so a failing assertion still frees the port; a
            // delay of 0 does not wait for open exchanges.
            server.stop(0);
        }
    }
}
