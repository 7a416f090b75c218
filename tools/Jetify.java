/*
 * Rewrites each archive given on the command line with the Jetifier processor, using its default
 * config, and writes each result under the same file name into the output folder named by the
 * first argument. The processor and the input-to-output mappings are built first, the folder is
 * created, and one transform call then handles all mappings at once.
 */
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

/** Build step: rewrites AARs compiled against the old support library to androidx (args: outDir aar...). */
public class Jetify {
    public static void main(String[] args) {
        Config cfg = ConfigParser.INSTANCE.loadDefaultConfig();
        Processor processor = Processor.Companion.createProcessor4(cfg, false, false, true, false, false, null,
                TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        Set<FileMapping> mappings = new HashSet<>();
        // The loop starts at index 1 because args[0] is the output folder; with only that argument
        // the mapping set stays empty.
        for (int i = 1; i < args.length; i++) {
            File in = new File(args[i]);
            mappings.add(new FileMapping(in, new File(args[0], in.getName())));
        }
        new File(args[0]).mkdirs();
        processor.transform2(mappings, true, false);
    }
}
