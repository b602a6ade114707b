/*
 * The start: does the wizard host's part for WizardPanelOne and no more. It builds the model with
 * every private that the page reads or writes, KEY=VALUE arguments replacing the starting values
 * as a host would load stored ones, hands the model to the page, and shows the page in a window
 * with Back, Next, Finish and Cancel. After Finish or Cancel it prints every private of the model
 * as KEY=VALUE, one a line, and closes.
 */
package altera.ipbu.fft;

import altera.ipbu.flowbase.controls.WizardPanelInterface;
import altera.ipbu.flowbase.netlist.model.ModelBaseClass;

import java.awt.BorderLayout;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class WizardPageExample {

    /** The starting value of every private, each KEY=VALUE argument replacing one. */
    static Map<String, String> values(String... args) {
        Map<String, String> values = new LinkedHashMap<>();
        values.put(FFTConstants.PARAM_DEVICE, "Stratix II");
        values.put(FFTConstants.PARAM_NPS, "1024");
        values.put(FFTConstants.PARAM_MPR, "16");
        values.put(FFTConstants.PARAM_TWR, "16");
        values.put(FFTConstants.PARAM_NUME, "1");
        values.put(FFTConstants.PARAM_ENGINE_THROUGHPUT, "4");
        values.put(FFTConstants.PARAM_ARCH, "0");
        values.put(FFTConstants.PARAM_INPUT_ORDER, "1");
        values.put(FFTConstants.PARAM_OUTPUT_ORDER, "1");
        values.put(FFTConstants.PARAM_REPRESENTATION, "0");
        values.put(FFTConstants.PARAM_BFP, "1");
        values.put(FFTConstants.PARAM_MULT_TYPE, "0");
        values.put(FFTConstants.PARAM_MULT_IMP, "0");
        values.put(FFTConstants.PARAM_DSP_ARCH, "0");
        values.put(FFTConstants.PARAM_ENA, "0");
        values.put(FFTConstants.PARAM_MEGA, "0");
        values.put(FFTConstants.PARAM_M512, "1");
        values.put(FFTConstants.PARAM_LOGIC_IN_RAM, "0");
        values.put(FFTConstants.PARAM_NUM_LE, "3712");
        values.put(FFTConstants.PARAM_NUM_MEMBITS, "73728");
        values.put(FFTConstants.PARAM_NUM_M4K, "20");
        values.put(FFTConstants.PARAM_NUM_MEGA, "0");
        values.put(FFTConstants.PARAM_NUM_M512, "4");
        values.put(FFTConstants.PARAM_NUM_DSP, "16");
        values.put(FFTConstants.PARAM_NUM_CALC_CYCLES, "1024");
        values.put(FFTConstants.PARAM_NUM_BLK_THROUGHPUT_CYCLES, "1024");
        for (String arg : args) {
            String[] keyValue = arg.split("=", 2);
            values.put(keyValue[0], keyValue[1]);
        }
        return values;
    }

    /** What the host does before it shows the page: hands it the model, then starts it. */
    static WizardPanelInterface open(ModelBaseClass model) throws Exception {
        WizardPanelOne page = new WizardPanelOne();
        page.setSharedObjects(() -> model);
        page.setWizardPrivates(model);
        page.initialize();
        return (WizardPanelInterface) page.getNextGenerationObject("WizardPanelInterface");
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> values = values(args);
        ModelBaseClass model = new ModelBaseClass(values);
        WizardPanelInterface page = open(model);
        SwingUtilities.invokeLater(() -> {
            JFrame frame = new JFrame("FFT parameters");
            Runnable close = () -> {
                for (String key : values.keySet()) {
                    System.out.println(key + "=" + model.getValue(key));
                }
                frame.dispose();
            };
            JPanel buttons = new JPanel();
            buttons.add(button("Back", page::onPrevious));
            buttons.add(button("Next", page::onNext));
            buttons.add(button("Finish", () -> { page.onFinish(); close.run(); }));
            buttons.add(button("Cancel", () -> { page.onCancel(); close.run(); }));
            frame.add(page.getPanel(), BorderLayout.CENTER);
            frame.add(buttons, BorderLayout.SOUTH);
            frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            frame.pack();
            frame.setVisible(true);
        });
    }

    private static JButton button(String text, Runnable action) {
        JButton button = new JButton(text);
        button.addActionListener(e -> action.run());
        return button;
    }
}
