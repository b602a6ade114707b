/*
 * Each test builds a fresh model from WizardPageExample.values, with its KEY=VALUE arguments
 * replacing starting values, and opens the page through WizardPageExample.open. It then moves
 * controls with setSelectedItem, setSelectedIndex, setValue or doClick, and checks both the
 * controls and the privates written to the model. The helpers all read the shared model and page
 * fields, so open must run first, and a second open in one test replaces both. Some tests write a
 * private directly, through getPrivate(...).setValue, to check that the page follows the model
 * rather than only writing to it.
 */
package altera.ipbu.fft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import altera.ipbu.flowbase.netlist.model.ModelBaseClass;

import java.lang.reflect.Field;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.JTable;

import org.junit.Test;

/**
 * Drives the page's own controls, headless, after doing the host's part the way the start example
 * does: the model with the example's starting values, setSharedObjects, setWizardPrivates and
 * initialize.
 */
public class WizardPanelOneTest {

    /**
     * Set by open; value and the resource checks read it, and direct writes through getPrivate
     * reach the page through the model's listeners.
     */
    private ModelBaseClass model;
    /**
     * Cast from the WizardPanelInterface that open returns, which works only while
     * getNextGenerationObject hands out the page itself, as the last test checks.
     */
    private WizardPanelOne page;

    /**
     * values splits each argument at its first '=', so "DEVICE=Arria GX" keeps its space, and an
     * argument with no '=' throws ArrayIndexOutOfBoundsException.
     */
    private void open(String... args) throws Exception {
        model = new ModelBaseClass(WizardPageExample.values(args));
        page = (WizardPanelOne) WizardPageExample.open(model);
    }

    /**
     * Reads a private field of the page by reflection, so renaming a field breaks the test with
     * NoSuchFieldException. The cast is unchecked, so a wrong T only fails, with
     * ClassCastException, where the caller uses the result.
     */
    @SuppressWarnings("unchecked")
    private <T> T control(String name) throws Exception {
        Field field = WizardPanelOne.class.getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(page);
    }

    private JComboBox combo(String name) throws Exception {
        return control(name);
    }

    /**
     * doClick fires the button's action listeners, unlike setSelected, which the finish and cancel
     * test relies on.
     */
    private void click(String name) throws Exception {
        this.<AbstractButton>control(name).doClick();
    }

    private boolean selected(String name) throws Exception {
        return this.<AbstractButton>control(name).isSelected();
    }

    private boolean enabled(String name) throws Exception {
        return this.<JComponent>control(name).isEnabled();
    }

    private String value(String key) {
        return model.getValue(key);
    }

    /**
     * Reads the cell through the resourceTable's own model field rather than the JTable on screen.
     * Column 0 holds the caption and column 1 the figure.
     */
    private Object table(int row, int col) throws Exception {
        return this.<resourceTable>control("m_resourceTable").model.getValueAt(row, col);
    }

    /**
     * Compares with item.equals, so item must not be null; an empty combo gives false.
     */
    private boolean listed(JComboBox box, String item) {
        for (int i = 0; i < box.getItemCount(); i++) {
            if (item.equals(box.getItemAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The label table is keyed by Integer, so key is autoboxed. A missing key gives null, which
     * the cast lets through and getText then fails on.
     */
    private String sliderCaption(int key) throws Exception {
        return ((JLabel) this.<JSlider>control("jM512Slider").getLabelTable().get(key)).getText();
    }

    @Test
    public void openingShowsStoredValuesAndKeepsThem() throws Exception {
        String[] stored = {"DEVICE=Arria GX", "NPS=2048", "MPR=12", "TWR=14", "NUME=2", "ARCH=1",
            "INPUT_ORDER=0", "OUTPUT_ORDER=0", "MULT_TYPE=1", "MULT_IMP=1", "DSP_ARCH=1", "ENA=1",
            "M512=3", "LOGIC_IN_RAM=1"};
        open(stored);
        assertEquals("Arria GX", combo("jDeviceComboBox").getSelectedItem());
        assertEquals("2048", combo("jNpsComboBox").getSelectedItem());
        assertEquals("12", combo("jMprComboBox").getSelectedItem());
        assertEquals("14", combo("jTwrComboBox").getSelectedItem());
        assertEquals("2", combo("jNumEnginesComboBox").getSelectedItem());
        assertEquals(0, combo("jEngineThroughputComboBox").getSelectedIndex());
        assertTrue(selected("jBufferedBurstButton"));
        assertEquals(0, combo("jInputOrderComboBox").getSelectedIndex());
        assertEquals(0, combo("jOutputOrderComboBox").getSelectedIndex());
        assertTrue(selected("jfixedPtButton"));
        assertEquals(1, combo("jMultStructComboBox").getSelectedIndex());
        assertEquals(1, combo("jMultImpComboBox").getSelectedIndex());
        assertEquals(1, combo("jDspArchComboBox").getSelectedIndex());
        assertTrue(selected("jEnableCheckBox"));
        assertEquals(3, this.<JSlider>control("jM512Slider").getValue());
        assertTrue(selected("jSrrCheckBox"));
        // Rebuilds the expected values from the same arguments, so opening must leave every
        // private, stored or default, as it was.
        for (Map.Entry<String, String> e : WizardPageExample.values(stored).entrySet()) {
            assertEquals(e.getKey(), e.getValue(), value(e.getKey()));
        }
    }

    @Test
    public void choosingDeviceFamilyWritesDeviceAndFamilyChoices() throws Exception {
        // M512 starts at 3 because its default is already "1", and only a different starting value
        // shows that the Cyclone choice really writes "1".
        open("M512=3");
        combo("jDeviceComboBox").setSelectedItem("Stratix III");
        assertEquals("Stratix III", value("DEVICE"));
        assertEquals("100% M9K", sliderCaption(1));
        assertEquals("Use M144K Blocks ", this.<AbstractButton>control("jMegaCheckBox").getText());
        assertEquals(" -- M9K RAM Blocks", table(2, 0));

        combo("jDeviceComboBox").setSelectedItem("Stratix V");
        assertEquals("100% M20K", sliderCaption(1));
        assertFalse(enabled("jMultStructComboBox"));
        assertFalse(enabled("jMultImpComboBox"));

        // Cyclone families pin the slider to 1 and write it.
        combo("jDeviceComboBox").setSelectedItem("Cyclone");
        assertEquals("100% M4K", sliderCaption(1));
        assertEquals("Use M-RAM Blocks ", this.<AbstractButton>control("jMegaCheckBox").getText());
        assertFalse(enabled("jM512Slider"));
        assertEquals("1", value("M512"));
    }

    @Test
    public void storedDeviceIsMatchedIgnoringCase() throws Exception {
        // The stored value is all lower case; the page must select the listed spelling and write
        // that spelling back to DEVICE.
        open("DEVICE=stratix iv");
        assertEquals("Stratix IV", combo("jDeviceComboBox").getSelectedItem());
        assertEquals("Stratix IV", value("DEVICE"));
    }

    @Test
    public void lengthAndPrecisionsWriteNpsMprTwr() throws Exception {
        open();
        combo("jNpsComboBox").setSelectedItem("4096");
        combo("jMprComboBox").setSelectedItem("18");
        combo("jTwrComboBox").setSelectedItem("20");
        assertEquals("4096", value("NPS"));
        assertEquals("18", value("MPR"));
        assertEquals("20", value("TWR"));
    }

    @Test
    public void throughputAndEnginesWriteTheirKeys() throws Exception {
        // ARCH=1 is needed because the default ARCH=0 leaves both engine combos disabled, as the
        // data-flow test checks.
        open("ARCH=1");
        combo("jNumEnginesComboBox").setSelectedItem("4");
        assertEquals("4", value("NUME"));

        // Single output drops the four-engine choice and locks the two quad-output flows.
        combo("jEngineThroughputComboBox").setSelectedIndex(1);
        // Index 1 writes "1", and NUME falls from the "4" chosen above to "2" as the four-engine
        // item leaves the list.
        assertEquals("1", value("ENGINE_THROUGHPUT"));
        assertEquals(2, combo("jNumEnginesComboBox").getItemCount());
        assertEquals("2", value("NUME"));
        assertFalse(enabled("jStreamButton"));
        assertFalse(enabled("jBufferedBurstButton"));
    }

    @Test
    public void fourEnginesAreOfferedFrom256Points() throws Exception {
        // NUME starts at 4, so dropping to 128 points must both remove the item and write NUME as
        // "2". At 256 the test checks only that the item returns, not NUME.
        open("ARCH=1", "NUME=4");
        combo("jNpsComboBox").setSelectedItem("128");
        assertFalse(listed(combo("jNumEnginesComboBox"), "4"));
        assertEquals("2", value("NUME"));
        combo("jNpsComboBox").setSelectedItem("256");
        assertTrue(listed(combo("jNumEnginesComboBox"), "4"));
    }

    @Test
    public void dataFlowButtonsWriteArchAndLockDependentOptions() throws Exception {
        open();
        // Streaming with quad output locks the engine choices.
        assertFalse(enabled("jEngineThroughputComboBox"));
        assertFalse(enabled("jNumEnginesComboBox"));

        click("jVariableStreamButton");
        assertEquals("3", value("ARCH"));
        assertTrue(this.<JComponent>control("jOrderPanel").isVisible());
        assertTrue(listed(combo("jMprComboBox"), "32"));
        assertTrue(listed(combo("jNpsComboBox"), "262144"));
        assertFalse(enabled("jSrrCheckBox"));
        // Shows "--" although NUM_M4K starts at "20", so the figure column depends on the flow,
        // not only on the model.
        assertEquals("--", table(2, 1));

        click("jBurstButton");
        assertEquals("2", value("ARCH"));
        assertFalse(this.<JComponent>control("jOrderPanel").isVisible());
        assertFalse(listed(combo("jMprComboBox"), "32"));
        assertFalse(listed(combo("jNpsComboBox"), "262144"));
        assertTrue(enabled("jEngineThroughputComboBox"));
        assertTrue(enabled("jNumEnginesComboBox"));
    }

    @Test
    public void leavingFloatingPointRestoresTheDataWidthShownBefore() throws Exception {
        open("ARCH=3", "MPR=16");
        click("jfloatPtButton");
        // Writes the model directly, as another party would; NetlistPrivate tells the listeners
        // only because "24" differs from "16".
        model.getPrivate("MPR").setValue("24");
        assertEquals("24", combo("jMprComboBox").getSelectedItem());
        click("jStreamButton");
        assertEquals("0", value("ARCH"));
        // Worked case: MPR starts at 16, floating point shows 24, and the stream button must put
        // 16 back into both the model and the combo.
        assertEquals("16", value("MPR"));
        assertEquals("16", combo("jMprComboBox").getSelectedItem());
    }

    @Test
    public void orderCombosWriteOrdersAndShowTheMode() throws Exception {
        open("ARCH=3");
        // The order constants are used as combo indices; the DC-centre index writes "2" and the
        // bit-reversed index writes "0".
        combo("jInputOrderComboBox").setSelectedIndex(FFTConstants.DC_CENTER_ORDER);
        combo("jOutputOrderComboBox").setSelectedIndex(FFTConstants.BIT_REVERSED);
        assertEquals("2", value("INPUT_ORDER"));
        assertEquals("0", value("OUTPUT_ORDER"));
        assertEquals("Engine-only mode.", this.<JLabel>control("EngineOnlyLabel").getText());
        combo("jOutputOrderComboBox").setSelectedIndex(FFTConstants.NATURAL_ORDER);
        assertEquals("Engine + bit-reversal mode.", this.<JLabel>control("EngineOnlyLabel").getText());
    }

    @Test
    public void representationButtonsWriteRepresentation() throws Exception {
        open("ARCH=3");
        click("jfloatPtButton");
        assertEquals("1", value("REPRESENTATION"));
        assertFalse(enabled("jMprComboBox"));
        assertFalse(enabled("jTwrComboBox"));
        assertEquals("Single precision floating point representation",
                this.<JLabel>control("informationLabel").getText());
        assertTrue(selected("jBlkFloatCheckBox"));
        assertFalse(enabled("jBlkFloatCheckBox"));

        click("jfixedPtButton");
        assertEquals("0", value("REPRESENTATION"));
        assertTrue(enabled("jMprComboBox"));
        assertEquals("Fixed-point representation, natural word growth.",
                this.<JLabel>control("informationLabel").getText());
    }

    @Test
    public void floatingPointIsShownOnlyForVariableStreaming() throws Exception {
        // A stored REPRESENTATION of 1 with ARCH=0 still shows fixed point. Only the controls and
        // label are checked here, not what REPRESENTATION holds afterwards.
        open("ARCH=0", "REPRESENTATION=1");
        assertTrue(selected("jfixedPtButton"));
        assertTrue(enabled("jMprComboBox"));
        assertEquals("Block floating point representation.", this.<JLabel>control("informationLabel").getText());
    }

    @Test
    public void multiplierCombosWriteMultTypeImpAndDspArch() throws Exception {
        open();
        combo("jMultStructComboBox").setSelectedIndex(1);
        combo("jMultImpComboBox").setSelectedIndex(2);
        assertEquals("1", value("MULT_TYPE"));
        assertEquals("2", value("MULT_IMP"));
        assertFalse(enabled("jDspArchComboBox"));

        // A second open replaces model and page, since the DSP architecture combo is only enabled
        // with Stratix V, variable streaming and floating point together.
        open("DEVICE=Stratix V", "ARCH=3", "REPRESENTATION=1");
        assertTrue(enabled("jDspArchComboBox"));
        combo("jDspArchComboBox").setSelectedIndex(1);
        assertEquals("1", value("DSP_ARCH"));
    }

    @Test
    public void clockEnableBoxWritesEna() throws Exception {
        open();
        // Two clicks take ENA from "0" to "1" and back, each click writing through its listener.
        click("jEnableCheckBox");
        assertEquals("1", value("ENA"));
        click("jEnableCheckBox");
        assertEquals("0", value("ENA"));
    }

    @Test
    public void memoryOptionsWriteMegaM512AndLogicInRam() throws Exception {
        // ARCH=1 because the default streaming flow at 1024 points leaves the M-RAM box disabled,
        // as the next test shows.
        open("ARCH=1");
        click("jMegaCheckBox");
        assertEquals("1", value("MEGA"));
        this.<JSlider>control("jM512Slider").setValue(3);
        assertEquals("3", value("M512"));
        click("jSrrCheckBox");
        assertEquals("1", value("LOGIC_IN_RAM"));
    }

    @Test
    public void megaRamBoxFollowsLengthFlowAndFamily() throws Exception {
        // Streaming allows it above 1024 points only, and clears it below.
        open("ARCH=0", "NPS=2048");
        // 2048 points lies above the 1024 limit, so the box starts enabled; 512 then disables and
        // unticks it.
        assertTrue(enabled("jMegaCheckBox"));
        click("jMegaCheckBox");
        combo("jNpsComboBox").setSelectedItem("512");
        assertFalse(enabled("jMegaCheckBox"));
        assertFalse(selected("jMegaCheckBox"));

        // Arria II GX locks it but keeps the tick.
        open("ARCH=1");
        click("jMegaCheckBox");
        combo("jDeviceComboBox").setSelectedItem("Arria II GX");
        assertFalse(enabled("jMegaCheckBox"));
        assertTrue(selected("jMegaCheckBox"));
    }

    @Test
    public void resourceTableShowsFiguresAndRefreshes() throws Exception {
        // Each figure differs, with 1100 and 1200 set apart, so a value shown in the wrong row
        // cannot pass.
        open("NUM_LE=3712", "NUM_MEMBITS=73728", "NUM_M4K=20", "NUM_MEGA=2", "NUM_M512=4", "NUM_DSP=16",
            "NUM_CALC_CYCLES=1100", "NUM_BLK_THROUGHPUT_CYCLES=1200");
        String[][] shown = {{"ALUTs", "3712"}, {"Memory Bits", "73728"}, {" -- M4K RAM Blocks", "20"},
            {" -- M-RAM Blocks", "2"}, {" -- M512 RAM Blocks", "4"}, {"DSP Block 9-bit elements", "16"},
            {"Transform Calculation Cycles", "1100"}, {"Block Throughput Cycles", "1200"}};
        for (int row = 0; row < shown.length; row++) {
            assertEquals(shown[row][0], table(row, 0));
            assertEquals(shown[row][1], table(row, 1));
        }
        // A one-element array lets the lambda record the event, since a captured local must be
        // effectively final.
        boolean[] told = {false};
        // Takes the table as the resourceTable's first child component; the check needs the
        // listener on the model the JTable draws from.
        JTable onPage = (JTable) this.<resourceTable>control("m_resourceTable").getComponent(0);
        onPage.getModel().addTableModelListener(e -> told[0] = true);
        // Changing 3712 to 999 fires the model listeners; writing "3712" again would fire nothing,
        // because NetlistPrivate skips equal values.
        model.getPrivate("NUM_LE").setValue("999");
        assertEquals("999", table(0, 1));
        assertTrue(told[0]);
    }

    @Test
    public void resourceTableHidesBlocksAFamilyLacks() throws Exception {
        // In Cyclone II the first caption reads LEs, and rows 3 and 4 show "--" even though
        // NUM_MEGA and NUM_M512 hold figures.
        open("DEVICE=Cyclone II", "NUM_M4K=20");
        assertEquals("LEs", table(0, 0));
        assertEquals("20", table(2, 1));
        assertEquals("--", table(3, 1));
        assertEquals("--", table(4, 1));

        combo("jDeviceComboBox").setSelectedItem("Stratix V");
        assertEquals(" -- M20K RAM Blocks", table(2, 0));
        assertEquals("DSP Block 18-bit elements", table(5, 0));
        // Stratix V renames row 2 and hides its figure, though NUM_M4K still holds "20".
        assertEquals("--", table(2, 1));
    }

    @Test
    public void finishAndCancelWriteControlsBack() throws Exception {
        // setSelected fires no action, so only onFinish or onCancel can bring it to the model.
        open("ARCH=0");
        this.<AbstractButton>control("jBurstButton").setSelected(true);
        // onFinish must read the selected button back into ARCH and return true to let the wizard
        // close.
        assertTrue(page.onFinish());
        assertEquals("2", value("ARCH"));

        open("ENA=0");
        this.<AbstractButton>control("jEnableCheckBox").setSelected(true);
        // onCancel also writes controls back, so ENA becomes "1" here instead of staying "0".
        page.onCancel();
        assertEquals("1", value("ENA"));
    }

    @Test
    public void pageIsHandedOutForItsThreeIds() throws Exception {
        open();
        // The same page answers three ids, and an id it does not serve, such as ModelListener,
        // gives null.
        assertSame(page, page.getNextGenerationObject("BaseInterface"));
        assertSame(page, page.getNextGenerationObject("WizardPanelInterface"));
        assertSame(page, page.getNextGenerationObject("SharedAccessInterface"));
        assertNull(page.getNextGenerationObject("ModelListener"));
    }
}
