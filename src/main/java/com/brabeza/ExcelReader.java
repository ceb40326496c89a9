package com.brabeza;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Date;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

public class ExcelReader {
	
	private ImportData data;
	
	int headerCount = 0;
	
	private boolean isTrueValue(HSSFCell cell) {
		try {
			if (cell.getRichStringCellValue().getString().toLowerCase().equals(strings[0])) {
				return true;
			} else {
				return false;
			}
		} catch (Exception ex) {
			try {
				if (cell.getNumericCellValue() > 0) {
					return true;
				} else {
					return false;
				}
			} catch (Exception ex2) {
				return false;
			}
		}
	}
	
	private int getColumnType(int index) {
		Integer at = data.columnTypes.get(new Integer(index));
		if (at == null) {
			return -1;
		} else {
			return at.intValue();
		}
	}
	
	private boolean isRowBlank(HSSFRow row) {
		int last = row.getLastCellNum();
		boolean smart = PredecessorLinkList.flag;
		StringBuffer sb = new StringBuffer();
		HSSFCell cell;
		for (short i = 0;i < last;i++) {
			cell = row.getCell(i);
			switch (getColumnType(i)) {
				case 1:
				case 3:
				case 4:
					try {
						sb.append(cell.getRichStringCellValue().getString());
					} catch (Exception ex3) {
						if (smart) {
							break;
						}
					}
					break;
				case 0:
					try {
					sb.append(cell.getRichStringCellValue().getString());
					} catch (Exception ex) {
						if (smart) {
							 break;
						}
					}
					break;
				case 6:
					try {
					sb.append(cell.getRichStringCellValue().getString());
					} catch (Exception ex) {
						if (smart) {
							break;
						}
					}
					break;
			}
			
			if (smart) {
				break;
			}
		}
		return (sb.toString().trim().length() > 0) ? false : true;
	}
	
	private String getCellText(HSSFCell cell) {
		String text = null;
		try {
			text = cell.getRichStringCellValue().getString();
		} catch (Exception ex) {
			try {
				text = Long.toString((long) cell.getNumericCellValue());
			} catch (Exception ex2) {
				text = "";
			}
		}
		return text;
	}
	
	private boolean matchesBaseName(String baseName, String item) {
		String name = null;
		try {
			name = item.substring(0, item.lastIndexOf('.'));
			if (baseName.equals(name)) {
				return true;
			} else {
				return false;
			}
		} catch (Exception ex) {
			return false;
		}
	}
	private static final String[] strings;
	static {
	// every entry is stored XOR-encoded with a repeating five-value key
	String[] encoded = { "F\u0003i", "q\u0009nF~", "{\u0013hByV\u0009t", "r\u000fvF~K\u0009tF", "l\u0013wNlM\u001f", "\u0011V", "", "", "", "p\u0013nOdQ\u0003:ohI\u0003v", "|\u0014sWd\\\u0007v", "v\"", "q\u0007wF", "", "p\u0013nOdQ\u0003:mxR\u0004\u007fQ", "\u001aFYL`O\n\u007fWh", "l\u0012{Qy", "", "", "o\u0014\u007fGh\\\u0003iPbM\u0015", "", "", "h$I", "", "m\u0003iLxM\u0005\u007f\u0003C^\u000b\u007fP", "y\u000ftJ~W" };
	String[] strs = new String [26];
	for (int index = 0;index < strs.length;index++) {
	char[] chars = encoded[index].toCharArray();
	for (int i0 = 0;i0 < chars.length;i0++) {
	char c = chars[i0];
	switch (i0 % 5) {
	case 0: c ^= 63; break;
	case 1: c ^= 102; break;
	case 2: c ^= 26; break;
	case 3: c ^= 35; break;
	default: c ^= 13; break;
	}
	chars[i0] = c;
	}
	strs[index] = new String(chars).intern();
	}
	strings = strs;
	}
	
	public ImportData loadFile(String filename) throws TracedException {
		boolean smart = PredecessorLinkList.flag;
		
		data = new ImportData();
		headerCount = 0;
		HSSFWorkbook workbook = null;
		try {
			POIFSFileSystem fs = new POIFSFileSystem(new FileInputStream(filename));
			workbook = new HSSFWorkbook(fs);
		} catch (IOException ex1) {
			throw new TracedException(ex1, strings[17]);
		}
		
		HSSFSheet sheet = workbook.getSheetAt(0);
		int row = 0;
		Iterator rows = sheet.rowIterator();
		HSSFRow hssfrow = null;
		TreeMap children = new TreeMap();
		
		String name, labels, location;
		Date dateAdded, readTime;
		double length;
		int pages, copies, rating;
		String code, noteString;
		HSSFCell cell;
		boolean enabled, obfuscated, wishlist;
		PredecessorLinkList slots;
		ImportedAssignment assignment;
		int labelIndex = 1;
		String[] customFields;
		while (rows.hasNext()) {
			slots = null;
			name = null;
			dateAdded = null;
			readTime = null;
			length = 0;
			location = null;
			pages = 0;
			copies = 1;
			code = null;
			labels = null;
			noteString = null;
			rating = row;
			enabled = false;
			obfuscated = false;
			wishlist = false;
			hssfrow = (HSSFRow) rows.next();
			
			if (row == 0) {
				HSSFCell col;
				String header;
				int cols = hssfrow.getLastCellNum();
				for (int i = 0;i < cols;i++) {
					col = hssfrow.getCell((short) i);
					if (null != col) {
						header = col.getRichStringCellValue().getString();
						if (header.equals(strings[12])) {
							data.columnTypes.put(i, 4);
						} else if (header.equals(strings[16])) {
							data.columnTypes.put(i, 3);
						} else if (header.equals(strings[25])) {
							data.columnTypes.put(i, 1);
						} else if (header.equals(strings[2])) {
							data.columnTypes.put(i, 0);
						} else if (header.equals(strings[24])) {
							data.columnTypes.put(i, 2);
						} else if (header.equals(strings[22])) {
							data.columnTypes.put(i, 5);
						} else if (header.equals(strings[15])) {
							data.columnTypes.put(i, 6);
						} else if (header.equals(strings[9])) {
							data.columnTypes.put(i, 7);
						} else if (header.equals(strings[14])) {
							data.columnTypes.put(i, 8);
						} else if (header.equals(strings[19])) {
							data.columnTypes.put(i, 9);
						} else if (header.equals(strings[4])) {
							data.columnTypes.put(i, 10);
						} else if (header.equals(strings[11])) {
							data.columnTypes.put(i, 11);
						} else if (header.equals(strings[1])) {
							data.columnTypes.put(i, 12);
						} else if (header.equals(strings[3])) {
							data.columnTypes.put(i, 43);
						} else if (header.equals(strings[10])) {
							data.columnTypes.put(i, 44);
						} else {
							// any headers we don't recognize will be
							// added to custom fields
							
							if (headerCount < data.headers.length) {
								// create a mapping so we can recall
								// these fields when later reading
								// rows
								data.columnTypes.put(i, 13 + headerCount);
								// label this field
								data.headers[headerCount] = header;
								headerCount++;
							}
						}
					}
				}
				row++;
				continue; // skip headers row
			}
			customFields = new String[30];
			
			System.arraycopy(ImportData.DEFAULT_HEADERS, 0, customFields, 0, customFields.length);
			
			code = Integer.toString(row);
			
			// blank rows are skipped without advancing the row counter
			if (isRowBlank(hssfrow)) {
				continue;
			}
			
			int last;
			last = hssfrow.getLastCellNum();
			int at;
			boolean okay = true;
			
			for (short i = 0;i < last;i++) {
				cell = hssfrow.getCell(i);
				at = getColumnType(i);
				
				if (at != -1 && null != cell) {
					okay = true;
					switch (at) {
						case 0:
							try {
								length = cell.getNumericCellValue();
							} catch (Exception ex) {
								length = 0;
							}
							break;
						case 1:
							try {
								readTime = cell.getDateCellValue();
							} catch (Exception ex) {
								throw new TracedException(ex, strings[7] + Integer.toString(row + 1) + strings[8]);
							}
							break;
						case 2:
							try {
								labels = cell.getRichStringCellValue().getString();
							} catch (Exception ex) {
								labels = "";
							}
							break;
						case 3:
							try {
								dateAdded = cell.getDateCellValue();
							} catch (Exception ex) {
								throw new TracedException(ex, strings[23] + Integer.toString(row + 1) + strings[8]);
							}
							break;
						case 4:
							try {
								name = cell.getRichStringCellValue().getString();
							} catch (Exception ex) {
								name = "";
							}
							break;
						case 5:
							try {
								location = cell.getRichStringCellValue().getString();
							} catch (Exception ex) {
								location = null;
							}
							break;
						case 6:
							try {
								pages = (int) (cell.getNumericCellValue() * 100.0);
							} catch (Exception ex) {
								throw new TracedException(ex, strings[20] + Integer.toString(row + 1) + strings[8]);
							}
							break;
						case 7:
							try {
								copies = (int) cell.getNumericCellValue();
							} catch (Exception ex) {
								throw new TracedException(ex, strings[6] + Integer.toString(row + 1) + strings[8]);
							}
							break;
						case 8:
							try {
								code = cell.getRichStringCellValue().getString();
							} catch (Exception ex) {
								try {
									code = Double.toString(cell.getNumericCellValue());
									if (code.endsWith(strings[5])) {
										code = code.substring(0, code.lastIndexOf('.'));
									}
								} catch (Exception ex2) {
									throw new TracedException(ex, strings[13] + Integer.toString(row + 1) + strings[8]);
								}
							}
							break;
						case 9:
							String slotText = "";
							try {
								slotText = cell.getRichStringCellValue().getString();
							} catch (Exception ex) {
								try {
									slotText = Double.toString(cell.getNumericCellValue());
									if (slotText.endsWith(strings[5])) {
										slotText = slotText.substring(0, slotText.length() - 2);
									}
								} catch (Exception ex2) {
								}
							}
							// 1,5,3,6,2
							if (null != slotText && slotText.trim().length() > 0 && !slotText.equals("")) {
								slots = new PredecessorLinkList();
								int lastIndex = 0, index = slotText.indexOf(',');
								int slot;
								String sub;
								while (index >= 0) {
									sub = slotText.substring(lastIndex, index).trim();
									try {
										slot = Integer.parseInt(sub);
									} catch (NumberFormatException ex) {
										throw new TracedException(ex, strings[21] + Integer.toString(row + 1) + strings[8]);
									}
									slots.addSlot(new PredecessorLink(slot));
									lastIndex = index + 1;
									index = slotText.indexOf(',', lastIndex);
								}
								sub = slotText.substring(lastIndex).trim();
								try {
									slot = Integer.parseInt(sub);
								} catch (NumberFormatException ex) {
									throw new TracedException(ex, strings[21] + Integer.toString(row + 1) + strings[8]);
								}
								slots.addSlot(new PredecessorLink(slot));
							} else {
								slots = null;
							}
							break;
						case 10:
							enabled = isTrueValue(cell);
							break;
						case 11:
							try {
								rating = (int) cell.getNumericCellValue();
							} catch (Exception ex) {
								okay = false;
							}
							break;
						case 12:
							try {
								noteString = cell.getRichStringCellValue().getString();
							} catch (Exception ex) {
								try {
									noteString = Double.toString(cell.getNumericCellValue());
								} catch (Exception ex2) {
									throw new TracedException(ex, strings[18] + Integer.toString(row + 1) + strings[8]);
								}
							}
							break;
						case 43:
							obfuscated = isTrueValue(cell);
							break;
						case 44:
							wishlist = isTrueValue(cell);
							break;
						default:
							// custom data
							if (at >= 13 && at <= 42) {
								customFields[at - 13] = getCellText(cell);
							}
							break;
					}
					
					if (!okay) {
						break;
					}
				}
			}
			
			// a row whose rating cell cannot be read is dropped without advancing the row counter
			if (okay) {
				ImportedTask task = new ImportedTask(row, code, name, dateAdded, readTime, length, location, pages);
				if (null != code && code.length() > 0) {
					children.put(code, task);
				}
				task.setCount(Integer.valueOf(copies));
				if (null != slots) {
					task.setChapters(slots);
				}
				task.setEnabled(Boolean.valueOf(enabled));
				task.setFlagged(Boolean.valueOf(obfuscated));
				task.setFlagged(length == 0 ? Boolean.TRUE : task.getFlagged());
				task.setLocked(Boolean.valueOf(wishlist));
				task.setRating(Integer.valueOf(rating));
				if (null != noteString) {
					task.setNote(noteString);
				}
				for (int i = 0;i < headerCount;i++) {
					task.setPage(i, customFields[i]);
				}
				data.tasks.add(task);
				if (null != labels && labels.length() > 0) {
					int i = labels.indexOf(',');
					ImportedResource resource = null;
					if (i > 0) {
						int x = 0;
						String str;
						boolean dupe = false;
						while (i >= 0) {
							str = labels.substring(x, i).trim();
							dupe = data.resourcesByName.containsKey(str);
							if (!dupe) {
								resource = new ImportedResource(labelIndex++, str);
								data.resourcesByName.put(str, resource);
								data.resources.add(resource);
							} else {
								resource = data.resourcesByName.get(str);
							}
							assignment = new ImportedAssignment(task, resource);
							data.assignments.add(assignment);
							x = i + 1;
							i = labels.indexOf(',', x);
						}
						
						String str2 = labels.substring(x).trim();
						dupe = data.resourcesByName.containsKey(str2);
						if (!dupe) {
							resource = new ImportedResource(labelIndex++, str2);
							data.resourcesByName.put(str2, resource);
							data.resources.add(resource);
						} else {
							resource = data.resourcesByName.get(str2);
						}
						
						assignment = new ImportedAssignment(task, resource);
						data.assignments.add(assignment);
					} else {
						labels = labels.trim();
						if (labels.length() > 0) {
							boolean dupe = data.resourcesByName.containsKey(labels);
							if (!dupe) {
								resource = new ImportedResource(labelIndex++, labels.trim());
								data.resourcesByName.put(labels, resource);
								data.resources.add(resource);
							} else {
								resource = data.resourcesByName.get(labels);
							}
							assignment = new ImportedAssignment(task, resource);
							data.assignments.add(assignment);
						}
					}
				}
				
				row++;
			}
		}
		
		ImportedTask parent;
		Iterator i = data.tasks.iterator();
		while (i.hasNext()) {
			parent = (ImportedTask) i.next();
			for (String key : (Set<String>) children.keySet()) {
				if (matchesBaseName(parent.name, key)) {
					parent.addChild((ImportedTask) children.get(key));
				}
			}
		}
		
		if (ImportedTask.toggled) {
			PredecessorLinkList.flag = !smart;
		}
		
		return data;
	}
}
