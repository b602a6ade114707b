/*
 * A Swing panel showing FFT resource estimates as a read-only grid of eight rows and two columns,
 * a label and its value. The table model reads a static data array shared by every instance, so a
 * value written on one panel lands in the data every panel reads. The constructor builds the
 * model, the column model and the JTable, then sets the minimum size and layout in jbInit.
 */
package altera.ipbu.fft;

import altera.ipbu.flowbase.DATABASE;
import altera.ipbu.flowbase.controls.WPanel;

import com.borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

public class resourceTable extends WPanel {

    /**
     * getValueAt indexes data directly, so rows and cols must not exceed its 8 rows and 2 columns.
     */
    private int rows = 8;
    private int cols = 2;
    Color DarkerGray = new Color (0.6f, 0.6f, 0.6f);
    Color NavyBlue = new Color(0.2f, 0.3f, 0.65f);
    static Object[][] data = {
            {"LEs", "0"},
            {"Memory Bits", new Integer(0)},
            {" -- M4K RAM Blocks", new Integer(0)},
            {" -- M-RAM Blocks", new Integer(0)},
            {" -- M512 RAM Blocks", new Integer(0)},
            {"DSP Block 9-bit Elements", new Integer(0)},
            {"Transform Calculation Cycles", new Integer(0)},
            {"Block Throughput Cycles", new Integer(0)}
    };

    MyTableModel model = new MyTableModel();

    private JTable table;
    boolean DEBUG = false;
    private XYLayout xYLayout1 = new XYLayout();


    public class MyColumnModel extends DefaultTableColumnModel {
    }

    public class MyTableModel extends AbstractTableModel {

        public int getColumnCount() {
            return cols;
        }

        public int getRowCount() {
            return rows;
        }

        public Object getValueAt(int row, int col) {
            Object value = "";
            // Integers are handed out as decimal text, so with the declared data every cell value
            // is a String.
            if (data[row][col] instanceof Integer) {
                try {
                    value = data[row][col].toString();
                } catch (NumberFormatException e) {
                }

            } else {
                value = data[row][col];
            }
            return value;
        }

        public Class getColumnClass(int c) {
            // The class is taken from row 0; column 1 reports String because data[0][1] is "0".
            return getValueAt(0, c).getClass();
        }

        public boolean isCellEditable(int row, int col) {
            return false;
        }

        public void setValueAt(Object value, int row, int col) {
            // The test looks at row 0 of the column; in column 1 that is the String "0", so values
            // there are stored unchanged. A failed parse leaves the old value.
            if (data[0][col] instanceof Integer
                    && !(value instanceof Integer)) {
                //With formatted columns, parse and
                //convert input strings to match.
                try {
                    data[row][col] = new Integer(value.toString());
                    fireTableCellUpdated(row, col);
                }
                catch (NumberFormatException e) {
                     //Just ignore the change and
                     //keep going.
                }
            } else {
                data[row][col] = value;
            }
            fireTableCellUpdated(row, col);
        }
    }


    public resourceTable( ) {
        MyColumnModel colmodel = new MyColumnModel();

        TableColumn c0 = new TableColumn(0, 200);
        TableColumn c1 = new TableColumn(1, 140);

        colmodel.addColumn(c0);
        colmodel.addColumn(c1);

        // Because a column model is passed, the JTable does not create columns from the model: c0
        // (200 px) and c1 (140 px) are the only ones shown.
        JTable table = new JTable( model, colmodel);
        table.setFont(DATABASE.CONTROL_FONT);
        table.setGridColor(Color.darkGray);
        table.setBackground(DarkerGray);
        table.setForeground(Color.white);
        add(table);
        // A failure in jbInit is only printed, and the panel keeps the table already added.
        try {
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void jbInit() throws Exception {
        this .setMinimumSize(new Dimension(395,120));
        this .setLayout(xYLayout1);
    }

}
