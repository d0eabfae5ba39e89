/*
 * Tests the pharmacy constants. The box bounds must contain every coordinate, and the header must
 * begin with the ASCII magic and encode version 3 and the box start as microdegree integers. The
 * amenity array must hold whole longitude, latitude pairs.
 */
package com.melralin.amenities.free.manila;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.jupiter.api.Test;

class PharmacyTest {
    @Test
    void boundsAreABoxHoldingEveryPharmacyLongitudeFirst() {
        assertTrue(pharmacy.bbox_min_lat < pharmacy.bbox_max_lat);
        assertTrue(pharmacy.bbox_min_lng < pharmacy.bbox_max_lng);
        // Stepping by two with i + 1 < length pairs element i (longitude) with i + 1 (latitude).
        for (int i = 0; i + 1 < pharmacy.amenities.length; i += 2) {
            double lng = pharmacy.amenities[i], lat = pharmacy.amenities[i + 1];
            assertTrue(lng >= pharmacy.bbox_min_lng && lng <= pharmacy.bbox_max_lng, "longitude at " + i);
            assertTrue(lat >= pharmacy.bbox_min_lat && lat <= pharmacy.bbox_max_lat, "latitude at " + (i + 1));
        }
    }

    @Test
    void headerHoldsMagicVersionAndTheBoxStart() {
        ByteBuffer header = ByteBuffer.wrap(pharmacy.map_file_header); // big-endian
        assertArrayEquals("mapsforge binary OSM".getBytes(StandardCharsets.US_ASCII),
                Arrays.copyOf(pharmacy.map_file_header, 20));
        assertEquals(3, header.getInt(24));
        // Offset 44 holds the minimum latitude as a big-endian int of microdegrees, so 14.5 would
        // be stored as 14500000.
        assertEquals(Math.round(pharmacy.bbox_min_lat * 1e6), header.getInt(44));
        byte[] minLng = ByteBuffer.allocate(4).putInt((int) Math.round(pharmacy.bbox_min_lng * 1e6)).array();
        // Only bytes 48 and 49 are compared, as the high two bytes of the big-endian minimum
        // longitude in microdegrees.
        assertArrayEquals(Arrays.copyOf(minLng, 2), Arrays.copyOfRange(pharmacy.map_file_header, 48, 50));
    }

    @Test
    void amenitiesHoldWholePairs() {
        assertTrue(pharmacy.amenities.length > 0);
        // An odd length would leave a longitude without its latitude.
        assertEquals(0, pharmacy.amenities.length % 2);
    }
}
