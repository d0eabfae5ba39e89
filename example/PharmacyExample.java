/*
 * Checks whether a given file starts with the same bytes as pharmacy.map_file_header. It then
 * prints the bounding box and every stored pharmacy, swapping each longitude-first pair into
 * latitude,longitude order.
 */
import com.melralin.amenities.free.manila.pharmacy;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

/**
 * Reads the pharmacy data the way a caller would. Run after `mvn -B test`:
 * java -cp target/classes example/PharmacyExample.java FILE
 */
public class PharmacyExample {
    public static void main(String[] args) throws IOException {
        byte[] head;
        try (InputStream in = Files.newInputStream(Path.of(args[0]))) {
            // readNBytes stops early at end of file, so a file shorter than the header gives a
            // shorter array, which Arrays.equals reports as not matching.
            head = in.readNBytes(pharmacy.map_file_header.length);
        }
        boolean matches = Arrays.equals(head, pharmacy.map_file_header);
        System.out.println(args[0] + (matches ? " matches" : " does not match") + " the Manila map file header");
        System.out.println("bounds: latitude " + pharmacy.bbox_min_lat + " to " + pharmacy.bbox_max_lat
                + ", longitude " + pharmacy.bbox_min_lng + " to " + pharmacy.bbox_max_lng);
        System.out.println(pharmacy.amenities.length / 2 + " pharmacies (latitude,longitude):");
        for (int i = 0; i + 1 < pharmacy.amenities.length; i += 2) {
            // Index i holds longitude and i + 1 latitude, so each pair is printed reversed.
            System.out.println(pharmacy.amenities[i + 1] + "," + pharmacy.amenities[i]);
        }
    }
}
