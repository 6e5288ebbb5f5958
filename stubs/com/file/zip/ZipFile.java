// Stand-in for the com.file.zip library (a zip reader that takes the entry-name encoding): hands
// the real work on to java.util.zip.
package com.file.zip;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Enumeration;

public class ZipFile {

    private final java.util.zip.ZipFile zip;

    /** Opens the archive, reading entry names in the given encoding (e.g. "UTF-8", "GBK"). */
    public ZipFile(File file, String encoding) throws IOException {
        Charset charset = encoding == null ? Charset.forName("UTF-8") : Charset.forName(encoding);
        zip = new java.util.zip.ZipFile(file, java.util.zip.ZipFile.OPEN_READ, charset);
    }

    public Enumeration<ZipEntry> getEntries() {
        final Enumeration<? extends java.util.zip.ZipEntry> entries = zip.entries();
        return new Enumeration<ZipEntry>() {
            @Override
            public boolean hasMoreElements() {
                return entries.hasMoreElements();
            }

            @Override
            public ZipEntry nextElement() {
                return new ZipEntry(entries.nextElement());
            }
        };
    }

    public InputStream getInputStream(ZipEntry entry) throws IOException {
        return zip.getInputStream(entry.entry);
    }

    public void close() throws IOException {
        zip.close();
    }
}
