/*
 * Base for arguments. Each one renders itself as a single CommandClause and can carry extra
 * arguments to send before and after it. The two lists are per-instance state filled while
 * clause() runs; the take methods that PSDK.push calls afterwards empty them.
 */
package com.printer.psdk.frame.father.args;

import com.printer.psdk.frame.father.command.print.CommandClause;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every command argument. An argument turns itself into one clause; while building it, it
 * may put other arguments before it (prepend) or after it (append), and PSDK.push sends those in
 * that order around its own clause.
 */
public abstract class BasicArg<T extends BasicArg<T>> {

    private final List<BasicArg<?>> prepends = new ArrayList<>();
    private final List<BasicArg<?>> appends = new ArrayList<>();

    /**
     * The bytes of this argument's own command.
     */
    public abstract CommandClause clause();

    /**
     * Puts an argument in front of everything prepended so far, so the last one prepended is sent
     * first.
     */
    @SuppressWarnings("unchecked")
    public T prepend(BasicArg<?> arg) {
        // Inserting at index 0 reverses the call order: prepend(A) then prepend(B) gives [B, A],
        // so B is sent first.
        prepends.add(0, arg);
        return (T) this;
    }

    /**
     * Puts an argument after everything appended so far.
     */
    @SuppressWarnings("unchecked")
    public T append(BasicArg<?> arg) {
        appends.add(arg);
        return (T) this;
    }

    /**
     * Hands over the prepended arguments and forgets them, so pushing the argument again does not
     * send them twice.
     */
    public List<BasicArg<?>> takePrepends() {
        // A copy is returned before clearing, so the caller keeps the list while the argument
        // starts empty again.
        List<BasicArg<?>> list = new ArrayList<>(prepends);
        prepends.clear();
        return list;
    }

    /**
     * Works like takePrepends, for the appended list, which keeps call order.
     */
    public List<BasicArg<?>> takeAppends() {
        List<BasicArg<?>> list = new ArrayList<>(appends);
        appends.clear();
        return list;
    }
}
