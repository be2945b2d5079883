/*
 * Renumbers compiled Android resources so they match a fixed R.java, in one of two modes picked by
 * the first argument. In pin mode it scans the res dirs to learn which resources exist, then reads
 * R.java line by line and writes a public.xml entry with R.java's id for each found resource,
 * moving anim to type 0x02, plus an id declaration for every id field. In swap mode it rewrites
 * the apk entry by entry, walking the chunks of resources.arsc and of binary XML to exchange type
 * ids 0x01 and 0x02 in type chunks and in references, then makes the same exchange in the
 * generated Java sources. Any first argument other than pin runs swap mode.
 */
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Build step of buildtools/resources.sh, so that the compiled resources carry R.java's ids.
 *
 * pin R.java valuesDir resDir...: writes public.xml (and ids.xml) into valuesDir, pinning every
 * resource of R.java that one of the res dirs holds to its R.java value.
 *
 * swap apk genDir: aapt1 always gives type 0x01 to attr, while R.java has anim at 0x7f01, so
 * anim is pinned at 0x7f02 and this swaps types 0x01 and 0x02 in the linked apk (resources.arsc
 * and compiled XML) and in the generated R files.
 */
public class ResTool {
    /**
     * Type byte given to anim in pin mode; swap mode exchanges it with type 0x01, so both modes
     * must agree on this value.
     */
    static final int ANIM_PINNED = 0x02;

    public static void main(String[] args) throws IOException {
        if (args[0].equals("pin")) {
            List<File> dirs = new ArrayList<>();
            // Arguments from index 3 on are res dirs; any -S among them is skipped, so the dirs
            // may be given with or without a -S before each.
            for (int i = 3; i < args.length; i++) {
                if (!args[i].equals("-S")) dirs.add(new File(args[i]));
            }
            pin(Path.of(args[1]), new File(args[2]), dirs);
        } else {
            swapApk(new File(args[1]));
            try (Stream<Path> files = Files.walk(Path.of(args[2]))) {
                // Only .java files under genDir are rewritten, each read and written back whole.
                for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".java"))::iterator) {
                    String s = Files.readString(p);
                    // Three steps through a placeholder, because replacing 0x7f01 by 0x7f02
                    // directly would be undone by the second replace. Example: 0x7f010005 becomes
                    // 0x7f020005 and 0x7f020003 becomes 0x7f010003, wherever the text stands in
                    // the file.
                    s = s.replace("0x7f01", "0x7fTMP").replace("0x7f02", "0x7f01").replace("0x7fTMP", "0x7f02");
                    Files.writeString(p, s);
                }
            }
        }
    }

    // ---- pin ----

    static final Pattern R_TYPE = Pattern.compile("class (\\w+) \\{");
    /**
     * Only hex-valued int fields match; int[] arrays and decimal ints do not and are skipped.
     */
    static final Pattern R_FIELD = Pattern.compile("int (\\w+) = (0x[0-9a-f]+);");
    /**
     * Group 1 is the tag, groups 2 and 4 the attributes before and after name, group 3 the name;
     * -array tags are kept whole so they can be mapped to array.
     */
    static final Pattern VALUE = Pattern.compile("<(\\w+(?:-array)?)\\s+([^>]*?)name=\"([^\"]+)\"([^>]*)>");
    static final Pattern TYPE_ATTR = Pattern.compile("type=\"(\\w+)\"");

    /**
     * present maps each type to a map from the R.java form of a name, dots as underscores, to the
     * resource's real name, so R.java's field names can be looked up and the real names written
     * out.
     */
    static void pin(Path rJava, File valuesDir, List<File> resDirs) throws IOException {
        Map<String, Map<String, String>> present = new LinkedHashMap<>();
        for (File res : resDirs) {
            File[] typeDirs = res.listFiles();
            if (typeDirs == null) continue;
            for (File dir : typeDirs) {
                // Qualifiers are dropped, so drawable-hdpi and drawable both count as drawable.
                String type = dir.getName().split("-")[0];
                File[] files = dir.listFiles();
                if (files == null) continue;
                for (File f : files) {
                    if (!type.equals("values")) {
                        // A file resource is named by everything before its first dot: icon.9.png
                        // gives icon.
                        String name = f.getName().replaceFirst("\\..*$", "");
                        add(present, type, name);
                    } else if (f.getName().endsWith(".xml")) {
                        // Styleable blocks are cut first so that the attrs declared inside them
                        // are not counted by the tag scan.
                        String xml = Files.readString(f.toPath()).replaceAll("(?s)<declare-styleable.*?</declare-styleable>", "");
                        Matcher m = VALUE.matcher(xml);
                        while (m.find()) {
                            String tag = m.group(1);
                            Matcher t = TYPE_ATTR.matcher(m.group(2) + m.group(4));
                            // An item takes its type from its type attribute, a tag ending in
                            // -array maps to array, and any other tag is its own type: <item
                            // type="dimen" name="gap"> gives dimen, <string-array name="list">
                            // gives array.
                            String type2 = tag.equals("item") && t.find() ? t.group(1)
                                    : tag.endsWith("-array") ? "array" : tag;
                            add(present, type2, m.group(3));
                        }
                    }
                }
            }
        }
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // The current R.java inner class; fields before the first class line are ignored.
        String type = null;
        for (String line : Files.readAllLines(rJava)) {
            Matcher c = R_TYPE.matcher(line);
            if (c.find()) type = c.group(1);
            Matcher f = R_FIELD.matcher(line);
            if (!f.find() || type == null) continue;
            String key = f.group(1);
            int id = Integer.decode(f.group(2));
            // Moves anim out of type 0x01, keeping the package and entry bytes: 0x7f010004 becomes
            // 0x7f020004.
            if (type.equals("anim")) id = (id & 0xff00ffff) | (ANIM_PINNED << 16);
            // Every id field is declared in the ids file and pinned, whether or not a res dir
            // holds it; any other type is pinned only if it was found.
            if (type.equals("id")) {
                ids.append("  <item type=\"id\" name=\"").append(key).append("\"/>\n");
            } else if (!present.getOrDefault(type, Map.of()).containsKey(key)) {
                continue;
            }
            // present.get cannot return null here, since a type that was not found was skipped
            // above.
            String name = type.equals("id") ? key : present.get(type).get(key);
            pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
        }
        // mkdirs creates valuesDir if needed; both files are overwritten.
        valuesDir.mkdirs();
        try (PrintWriter w = new PrintWriter(new File(valuesDir, "public.xml"), StandardCharsets.UTF_8)) {
            w.print(pub.append("</resources>\n"));
        }
        try (PrintWriter w = new PrintWriter(new File(valuesDir, "pinned_ids.xml"), StandardCharsets.UTF_8)) {
            w.print(ids.append("</resources>\n"));
        }
    }

    /**
     * putIfAbsent keeps the first real name seen for a key, so a name found in several dirs or
     * qualifiers is stored once.
     */
    static void add(Map<String, Map<String, String>> present, String type, String name) {
        present.computeIfAbsent(type, k -> new LinkedHashMap<>()).putIfAbsent(name.replace('.', '_'), name);
    }

    // ---- swap ----

    static int swapRef(int v) {
        // The top 16 bits hold package and type. Example: 0x7f010003 becomes 0x7f020003,
        // 0x7f020005 becomes 0x7f010005, and an id of any other package or type is returned as is.
        int t = (v >>> 16);
        if (t == 0x7f01) return (v & 0xffff) | (0x7f00 | ANIM_PINNED) << 16;
        if (t == (0x7f00 | ANIM_PINNED)) return (v & 0xffff) | 0x7f01 << 16;
        return v;
    }

    /** Res_value at off: size(2) res0(1) dataType(1) data(4). */
    static void swapValue(ByteBuffer b, int off) {
        // Only reference and attribute values (1, 2 and their dynamic forms 7, 8) carry a resource
        // id in data; any other value is left alone.
        int dataType = b.get(off + 3) & 0xff;
        if (dataType == 1 || dataType == 2 || dataType == 7 || dataType == 8) {
            b.putInt(off + 4, swapRef(b.getInt(off + 4)));
        }
    }

    static byte swapType(byte id) {
        // Exchanges a bare type byte, 1 and 2; every other id is unchanged.
        return id == 1 ? ANIM_PINNED : id == ANIM_PINNED ? 1 : id;
    }

    static void swapArsc(ByteBuffer b) {
        // Chunks start after the table header, whose size is at offset 2, and run to the total
        // size at offset 4; each chunk's size at +4 leads to the next one.
        int pos = b.getShort(2) & 0xffff;
        while (pos < b.getInt(4)) {
            int chunkType = b.getShort(pos) & 0xffff;
            // Only package chunks are entered; the global string pool is stepped over.
            if (chunkType == 0x0200) swapPackage(b, pos);
            pos += b.getInt(pos + 4);
        }
    }

    static void swapPackage(ByteBuffer b, int pkg) {
        // +268 holds the type string pool's offset from the package start, after the 4-byte id and
        // the 256-byte name.
        int typeStrings = pkg + b.getInt(pkg + 268);
        // Type names are indexed by type id - 1: swap the first two string offsets.
        int offs = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);
        // The offsets array follows the pool header, whose size is at +2; exchanging entries 0 and
        // 1 keeps each type name with its swapped id.
        int first = b.getInt(offs);
        b.putInt(offs, b.getInt(offs + 4 * (ANIM_PINNED - 1)));
        b.putInt(offs + 4 * (ANIM_PINNED - 1), first);
        int pos = pkg + (b.getShort(pkg + 2) & 0xffff);
        int end = pkg + b.getInt(pkg + 4);
        while (pos < end) {
            int chunkType = b.getShort(pos) & 0xffff;
            // Type spec chunk: only its type id byte at +8 needs swapping.
            if (chunkType == 0x0202) {
                b.put(pos + 8, swapType(b.get(pos + 8)));
            } else if (chunkType == 0x0201) {
                b.put(pos + 8, swapType(b.get(pos + 8)));
                int count = b.getInt(pos + 12);
                int entries = pos + b.getInt(pos + 16);
                int offsets = pos + (b.getShort(pos + 2) & 0xffff);
                for (int i = 0; i < count; i++) {
                    int o = b.getInt(offsets + 4 * i);
                    // -1 marks an entry absent in this configuration.
                    if (o == -1) continue;
                    int e = entries + o;
                    int size = b.getShort(e) & 0xffff;
                    // Flag bit 1 marks a map entry: its parent at +8 and the name of each 12-byte
                    // map are ids, each followed by an 8-byte value; a plain entry has one value
                    // right after its header.
                    if ((b.getShort(e + 2) & 1) != 0) {
                        b.putInt(e + 8, swapRef(b.getInt(e + 8)));
                        int n = b.getInt(e + 12);
                        for (int k = 0; k < n; k++) {
                            int map = e + size + 12 * k;
                            b.putInt(map, swapRef(b.getInt(map)));
                            swapValue(b, map + 4);
                        }
                    } else {
                        swapValue(b, e + size);
                    }
                }
            }
            // Steps by the chunk's size, so chunk types not handled above are skipped.
            pos += b.getInt(pos + 4);
        }
    }

    /**
     * Walks the chunks of a binary XML file the same way swapArsc walks the table.
     */
    static void swapXml(ByteBuffer b) {
        int pos = b.getShort(2) & 0xffff;
        while (pos < b.getInt(4)) {
            int chunkType = b.getShort(pos) & 0xffff;
            int header = b.getShort(pos + 2) & 0xffff;
            int size = b.getInt(pos + 4);
            if (chunkType == 0x0180) {
                // Resource map: a run of 4-byte attribute ids, each swapped.
                for (int i = pos + header; i < pos + size; i += 4) b.putInt(i, swapRef(b.getInt(i)));
            } else if (chunkType == 0x0102) {
                // Start element: attributes begin start bytes into its extension, each attrSize
                // long, with the typed value 12 bytes in.
                int ext = pos + header;
                int start = b.getShort(ext + 8) & 0xffff;
                int attrSize = b.getShort(ext + 10) & 0xffff;
                int count = b.getShort(ext + 12) & 0xffff;
                for (int i = 0; i < count; i++) swapValue(b, ext + start + attrSize * i + 12);
            } else if (chunkType == 0x0104) {
                // CDATA: its typed value follows the 4-byte data string index.
                swapValue(b, pos + header + 4);
            }
            pos += size;
        }
    }

    static void swapApk(File apk) throws IOException {
        // The apk is rebuilt into a .tmp file, which replaces the original only after every entry
        // was written.
        File out = new File(apk.getPath() + ".tmp");
        try (ZipFile zip = new ZipFile(apk); ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(out))) {
            for (Enumeration<? extends ZipEntry> en = zip.entries(); en.hasMoreElements(); ) {
                ZipEntry e = en.nextElement();
                byte[] data;
                try (InputStream in = zip.getInputStream(e)) {
                    data = in.readAllBytes();
                }
                // ByteBuffer.wrap shares data, so the swaps edit the bytes written below; chunk
                // fields are little-endian.
                ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                if (e.getName().equals("resources.arsc")) {
                    swapArsc(b);
                } else if (e.getName().endsWith(".xml") && data.length > 8 && b.getInt(0) == 0x00080003) {
                    swapXml(b);
                }
                ZipEntry n = new ZipEntry(e.getName());
                n.setMethod(e.getMethod());
                // A stored entry needs its size, compressed size and CRC set before putNextEntry;
                // a deflated one has them computed while writing.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    n.setSize(data.length);
                    n.setCompressedSize(data.length);
                    n.setCrc(crc.getValue());
                }
                zos.putNextEntry(n);
                zos.write(data);
                zos.closeEntry();
            }
        }
        // REPLACE_EXISTING lets the move overwrite the apk.
        Files.move(out.toPath(), apk.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    }
}
