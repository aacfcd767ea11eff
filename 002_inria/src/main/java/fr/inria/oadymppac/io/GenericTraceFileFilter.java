package fr.inria.oadymppac.io;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter for the trace files: shows the directories, the
 * <code>.xml</code> files and the gzipped <code>.xml.gz</code> files.
 */
public class GenericTraceFileFilter extends FileFilter {

	public boolean accept(File f) {
		// Directories are accepted so the chooser can browse into them.
		if (f.isDirectory()) {
			return true;
		}
		// The name is lowercased, so "TRACE.XML" and "t.Xml.Gz" match too.
		String name = f.getName().toLowerCase();
		return name.endsWith(".xml") || name.endsWith(".xml.gz");
	}

	public String getDescription() {
		return "Trace files (*.xml, *.xml.gz)";
	}
}
