/*
 * Represents a page mode whose effect depends only on the numeric value of its location. When that
 * value is above zero, clause() prepends a CGap and then a CForm. Otherwise it adds nothing, and
 * its own header is empty either way.
 */
package com.printer.psdk.cpcl.args;

import com.printer.psdk.frame.father.command.print.CommandClause;
import com.printer.psdk.frame.father.command.single.CPCLCommand;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * Page mode; a location above zero adds form and gap commands
 */
@Builder
@Data
public class CPageMode extends BasicCPCLArg<CPageMode> {

    /**
     * A builder that sets no location gets NO_LOCATION, so no extra commands are added.
     */
    @Builder.Default
    private Location location = Location.NO_LOCATION;

    @Override
    public String header() {
        return "";
    }
    
    public Location getLocation() {
    	return location;
    }
    
    @AllArgsConstructor
    public enum Location {
        NO_LOCATION(0),
        SKIP(1),
        ;
        private final int location;

        public int getLocation() {
            return location;
        }
    }
    
    @Override
    public CommandClause clause() {
    	// NO_LOCATION is 0 and fails this test, while SKIP is 1 and passes. So only SKIP adds the
    	// two commands.
    	if(location.getLocation() > 0) {
    		super.prepend(CGap.builder().build()).prepend(CForm.builder().build());
    	}
    	return CPCLCommand.with(header()).clause();
    }
}
