/*
 * Shared constants for an FFT core generator. They cover parameter-name keys, integer codes for
 * sample order, number representation and multiplier width, and the choice lists for transform
 * length, widths, engines, devices and multiplier setups. They also name the VHDL source files and
 * group them into two lists. Fields in an interface are implicitly public, static and final, so
 * every implementing or referencing class reads the same values. Several row counts equal sums of
 * the choice-array lengths, as traced below, so those arrays and counts change together.
 */
package altera.ipbu.fft;

public interface FFTConstants {

    // Names of the parameters that must be used by the Flow structure.
    String PARAM_DEVICE = "DEVICE";
    String PARAM_ARCH = "ARCH";
    String PARAM_NUME = "NUME";
    String PARAM_NPS = "NPS";
    String PARAM_MPR = "MPR";
    String PARAM_TWR = "TWR";
    String PARAM_MULT_TYPE = "MULT_TYPE";
    String PARAM_MULT_IMP = "MULT_IMP";
    String PARAM_BFP = "BFP";
    String PARAM_ENGINE_THROUGHPUT = "ENGINE_THROUGHPUT";
    String PARAM_LOGIC_IN_RAM = "LOGIC_IN_RAM";
    String PARAM_MEGA = "MEGA";
    String PARAM_M512 = "M512";
    String PARAM_ENA = "ENA";
    String PARAM_INPUT_ORDER = "INPUT_ORDER";
    String PARAM_OUTPUT_ORDER = "OUTPUT_ORDER";
    String PARAM_ENGINE_ONLY = "ENGINE_ONLY";
    String PARAM_REPRESENTATION = "REPRESENTATION";
    String PARAM_DSP_ARCH = "DSP_ARCH";

    /**
     * Eight count keys, as many as the rows of the resource table panel.
     */
    String PARAM_NUM_LE = "NUM_LE";
    String PARAM_NUM_M4K = "NUM_M4K";
    String PARAM_NUM_MEMBITS = "NUM_MEMBITS";
    String PARAM_NUM_M512 = "NUM_M512";
    String PARAM_NUM_MEGA = "NUM_MEGA";
    String PARAM_NUM_DSP = "NUM_DSP";
    String PARAM_NUM_CALC_CYCLES = "NUM_CALC_CYCLES";
    String PARAM_NUM_BLK_THROUGHPUT_CYCLES = "NUM_BLK_THROUGHPUT_CYCLES";

    /**
     * Equal to the "Cyclone III" entry of DEVICES, so a selected device string can be tested
     * against it with equals.
     */
    String CYCLONEIII = "Cyclone III";

    // This is for "INPUT_ORDER" and "OUTPUT_ORDER".
    Integer BIT_REVERSED = 0;
    Integer NATURAL_ORDER = 1;
    Integer DC_CENTER_ORDER = 2;

    // These are the "REPRESENTATION" choices.
    Integer FIXEDPT = 0;
    Integer FLOATPT = 1;
    /**
     * A bit width, not a representation code; 32 is also the largest entry of
     * VARIABLE_DATA_WIDTHS.
     */
    Integer FLOATPTDATAWIDTH = 32;

    // These are for "DSP_ARCH".
    Integer MULT_32B = 0;
    Integer MULT_27B = 1;

    /**
     * The 11 powers of two from 64 (2^6) to 65536 (2^16), held as strings so they can be offered
     * directly as choices.
     */
    String[] NUM_PTS = {"64", "128", "256", "512", "1024", "2048",
                        "4096", "8192", "16384", "32768", "65536"};
    /**
     * Extra lengths that extend the range down to 16 and up to 262144 (2^18).
     */
    String[] VARIABLE_NUMPTS_LOW = {"16", "32"};
    String[] VARIABLE_NUMPTS_HIGH = {"131072", "262144"};

    /**
     * 15 = 2 low + 11 common + 2 high lengths, and 11 is the length of NUM_PTS alone, so resizing
     * any of the three arrays changes these counts.
     */
    int VARIABLE_STREAMING_NUMPTS_ROWS = 15;
    int OTHER_ARCH_NUMPTS_ROWS = 11;

    /**
     * Eight widths, the same values as TWIDDLE_WIDTHS.
     */
    String[] DATA_WIDTHS = {"8", "10", "12", "14", "16", "18", "20", "24"};
    String[] VARIABLE_DATA_WIDTHS = {"28", "32"};
    String[] VARIABLE_TWID_WIDTHS = {"28", "32"};

    /**
     * 10 = 8 DATA_WIDTHS + 2 VARIABLE_DATA_WIDTHS, and 8 is DATA_WIDTHS alone; twiddle widths give
     * the same sums.
     */
    int VARIABLE_STREAMING_MAX_ROWS = 10;
    int OTHER_ARCH_MAX_ROWS = 8;

    /**
     * 18 appears in both DATA_WIDTHS and TWIDDLE_WIDTHS, at index 5.
     */
    int DEFAULT_TWIDDLE_WIDTH = 18;
    int DEFAULT_DATA_WIDTH = 18;
    String[] TWIDDLE_WIDTHS = {"8", "10", "12", "14", "16", "18", "20", "24"};

    String[] NUM_ENGINES = {"1", "2", "4"};

    String[] ENGINE_THROUGHPUTS = {"Quad Output", "Single Output"};

    /**
     * 19 device names grouped by family; an array field is a final reference only, so any caller
     * can overwrite its elements for every user.
     */
    String[] DEVICES = {"Stratix V", "Stratix IV", "Stratix III", "Stratix II GX", "Stratix II", "Stratix GX", "Stratix",
        "Cyclone IV GX", "Cyclone IV E", "Cyclone III LS", "Cyclone III", "Cyclone II", "Cyclone", "Arria GX",
        "Arria II GX", "Arria II GZ", "HardCopy II", "HardCopy III", "HardCopy IV"};

    String[] MULT_STRUCTURES = {"3 Mults / 5 Adders", "4 Mults / 2 Adders"};

    String[] MULT_IMPLEMENTATIONS = {"DSP Blocks / Logic Cells", "Logic Cells ONLY", "DSP Blocks ONLY"};

    String[] DSP_ARCHS = { "32x32 Multipliers", "27x27 Multipliers" };   // indexed by MULT_32B, MULT_27B


    // Names of the natural order, bit-reverse order.
    String NATURAL_ORDER_STRING = "Natural Order";
    String BIT_REVERSE_STRING = "Bit Reverse Order";
    String DC_CENTER_STRING = "-N/2 to N/2";
    /**
     * The index order here is Natural (0), Bit Reverse (1), DC center (2), while the integer codes
     * give BIT_REVERSED 0 and NATURAL_ORDER 1, so an index into this array cannot stand for an
     * order code without mapping.
     */
    String[] INPUT_ORDER_STRINGS = {
        NATURAL_ORDER_STRING,
        BIT_REVERSE_STRING,
        DC_CENTER_STRING
    };


    // Names of all of the VHDL files.
    // Base r2^2sdf structures
    String AUK_DSPIP_R22SDF_ADDSUB_VHD = new String("auk_dspip_r22sdf_addsub.vhd");
    String AUK_DSPIP_R22SDF_BF_CONTROL_VHD = new String("auk_dspip_r22sdf_bf_control.vhd");
    String AUK_DSPIP_R22SDF_BFI_VHD = new String("auk_dspip_r22sdf_bfi.vhd");
    String AUK_DSPIP_R22SDF_CMA_VHD = new String("auk_dspip_r22sdf_cma.vhd");
    String AUK_DSPIP_R22SDF_CORE_VHD = new String("auk_dspip_r22sdf_core.vhd");
    String AUK_DSPIP_R22SDF_BFII_VHD = new String("auk_dspip_r22sdf_bfii.vhd");
    String AUK_DSPIP_R22SDF_BFI_CMA_VHD = new String("auk_dspip_r22sdf_cma_bfi_fp.vhd");
    String AUK_DSPIP_R22SDF_FP_ADDER_VHD = new String("auk_dspip_r22sdf_adder_fp.vhd");
    String AUK_DSPIP_R22SDF_FP_CMA_ADDER_VHD = new String("auk_dspip_r22sdf_cma_adder_fp.vhd");
    String AUK_DSPIP_R22SDF_COUNTER_VHD = new String("auk_dspip_r22sdf_counter.vhd");
    String AUK_DSPIP_R22SDF_DELAY_VHD = new String("auk_dspip_r22sdf_delay.vhd");
    String AUK_DSPIP_R22SDF_ENABLE_CONTROL_VHD = new String("auk_dspip_r22sdf_enable_control.vhd");
    String AUK_DSPIP_R22SDF_SINK_CONTROL_VHD = new String("auk_dspip_r22sdf_sink_control.vhd");
    String AUK_DSPIP_R22SDF_SOURCE_CONTROL_VHD = new String("auk_dspip_r22sdf_source_control.vhd");
    String AUK_DSPIP_R22SDF_STAGE_VHD = new String("auk_dspip_r22sdf_stage.vhd");
    String AUK_DSPIP_R22SDF_STAGE_PIPE_VHD = new String("auk_dspip_r22sdf_stg_pipe.vhd");
    String AUK_DSPIP_R22SDF_STAGE_OUT_PIPE_VHD = new String("auk_dspip_r22sdf_stg_out_pipe.vhd");
    String AUK_DSPIP_R22SDF_STAGE_TOP_VHD = new String("auk_dspip_r22sdf_top.vhd");
    String AUK_DSPIP_R22SDF_TWIDROM_VHD = new String("auk_dspip_r22sdf_twrom.vhd");
    String AUK_DSPIP_R22SDF_LIB_PKG_VHD = new String("auk_dspip_r22sdf_lib_pkg.vhd");

    // Core Library Functions
    String AUK_DSPIP_MATH_PKG_VHD = new String("auk_dspip_math_pkg.vhd");
    String AUK_DSPIP_TEXT_PKG_VHD = new String("auk_dspip_text_pkg.vhd");
    String AUK_DSPIP_LIB_PKG_VHD = new String("auk_dspip_lib_pkg.vhd");
    String AUK_DSPIP_ROUNDSAT_VHD = new String("auk_dspip_roundsat.vhd");
    String AUK_DSPIP_FIFO_PFC_VHD = new String("auk_dspip_fifo_pfc.vhd");
    String AUK_DSPIP_AVALON_STREAMING_SOURCE_VHD = new String("auk_dspip_avalon_streaming_source.vhd");
    String AUK_DSPIP_AVALON_STREAMING_SINK_VHD = new String("auk_dspip_avalon_streaming_sink.vhd");
    String AUK_DSPIP_AVALON_STREAMING_CONTROLLER_VHD = new String("auk_dspip_avalon_streaming_controller.vhd");

    // Bit Reverse
    String AUK_DSPIP_BIT_REVERSE_TOP_VHD = new String("auk_dspip_bit_reverse_top.vhd");
    String AUK_DSPIP_BIT_REVERSE_REVERSE_CARRY_ADDER_VHD = new String("auk_dspip_bit_reverse_reverse_carry_adder.vhd");
    String AUK_DSPIP_BIT_REVERSE_CORE_VHD = new String("auk_dspip_bit_reverse_core.vhd");
    String AUK_DSPIP_BIT_REVERSE_ADDR_CONTROL_VHD = new String("auk_dspip_bit_reverse_addr_control.vhd");

    // Testbench VHDL
    String AUK_DSPIP_AVALON_STREAMING_SOURCE_MODEL_VHD = new String ("auk_dspip_avalon_streaming_source_model.vhd");
    String AUK_DSPIP_AVALON_STREAMING_SINK_MODEL_VHD = new String ("auk_dspip_avalon_streaming_sink_model.vhd");
    String AUK_DSPIP_AVALON_STREAMING_MONITOR_VHD = new String ("auk_dspip_avalon_streaming_monitor.vhd");

    // Floating Point Compiler Support Files.
    String AUK_DSPIP_FPCOMPILER_ALUFP = new String("auk_dspip_fpcompiler_alufp.vhd");
    String AUK_DSPIP_FPCOMPILER_ASLF = new String("auk_dspip_fpcompiler_aslf.vhd");
    String AUK_DSPIP_FPCOMPILER_CASTFTOX = new String("auk_dspip_fpcompiler_castftox.vhd");
    String AUK_DSPIP_FPCOMPILER_CASTXTOF = new String("auk_dspip_fpcompiler_castxtof.vhd");
    String AUK_DSPIP_FPCOMPILER_CLZF = new String("auk_dspip_fpcompiler_clzf.vhd");
    String AUK_DSPIP_FPCOMPILER_MULFP = new String("auk_dspip_fpcompiler_mulfp.vhd");

    // All of the r22sdf stage files.
    String[] r22Files = {
        AUK_DSPIP_R22SDF_ADDSUB_VHD,
        AUK_DSPIP_R22SDF_BF_CONTROL_VHD,
        AUK_DSPIP_R22SDF_CMA_VHD,
        AUK_DSPIP_R22SDF_CORE_VHD,
        AUK_DSPIP_R22SDF_COUNTER_VHD,
        AUK_DSPIP_R22SDF_DELAY_VHD,
        AUK_DSPIP_R22SDF_BFI_VHD,
        AUK_DSPIP_R22SDF_BFII_VHD,
        AUK_DSPIP_R22SDF_BFI_CMA_VHD,
        AUK_DSPIP_R22SDF_ENABLE_CONTROL_VHD,
        AUK_DSPIP_R22SDF_STAGE_VHD,
        AUK_DSPIP_R22SDF_STAGE_PIPE_VHD,
        AUK_DSPIP_R22SDF_STAGE_OUT_PIPE_VHD,
        AUK_DSPIP_R22SDF_STAGE_TOP_VHD,
        AUK_DSPIP_R22SDF_TWIDROM_VHD,
        AUK_DSPIP_R22SDF_LIB_PKG_VHD,
        AUK_DSPIP_BIT_REVERSE_REVERSE_CARRY_ADDER_VHD,
        AUK_DSPIP_BIT_REVERSE_CORE_VHD,
        AUK_DSPIP_BIT_REVERSE_ADDR_CONTROL_VHD
    };

    // All of the library files
    String[] libraryFiles = {
        AUK_DSPIP_MATH_PKG_VHD,
        AUK_DSPIP_LIB_PKG_VHD,
        AUK_DSPIP_TEXT_PKG_VHD,
        AUK_DSPIP_ROUNDSAT_VHD,
        AUK_DSPIP_AVALON_STREAMING_SOURCE_VHD,
        AUK_DSPIP_AVALON_STREAMING_SINK_VHD,
        AUK_DSPIP_AVALON_STREAMING_CONTROLLER_VHD,
        AUK_DSPIP_FPCOMPILER_ALUFP,
        AUK_DSPIP_FPCOMPILER_ASLF,
        AUK_DSPIP_FPCOMPILER_CASTFTOX,
        AUK_DSPIP_FPCOMPILER_CASTXTOF,
        AUK_DSPIP_FPCOMPILER_CLZF,
        AUK_DSPIP_FPCOMPILER_MULFP
    };

}
