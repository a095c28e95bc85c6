package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SignaturePropagator {
    @NotNull
    PropagatedSignature resolvePropagatedSignature(
            
            @NotNull MethodElement method,
            
            @NotNull FileItem owner,
            
            @NotNull AdType returnType,
            
            @Nullable AdType receiverType,
            
            @NotNull List<ValueParameterInfo> valueParameters,
            
            @NotNull List<TypeArgumentInfo> typeParameters
    );

    void reportSignatureErrors(
            
            @NotNull CallableMemberDescriptor descriptor,
            
            @NotNull List<String> signatureErrors
    );

    SignaturePropagator DEFAULT = new SignaturePropagator() {
        
        @Override
        @NotNull
        public PropagatedSignature resolvePropagatedSignature(
                
                @NotNull MethodElement method,
                
                @NotNull FileItem owner,
                
                @NotNull AdType returnType,
                @Nullable AdType receiverType,
                
                @NotNull List<ValueParameterInfo> valueParameters,
                
                @NotNull List<TypeArgumentInfo> typeParameters
        ) {
            if (method == null) {
                throwNullParameterError(0);
                throw null;
            }
            if (owner == null) {
                throwNullParameterError(1);
                throw null;
            }
            if (returnType == null) {
                throwNullParameterError(2);
                throw null;
            }
            if (valueParameters == null) {
                throwNullParameterError(3);
                throw null;
            }
            if (typeParameters == null) {
                throwNullParameterError(4);
                throw null;
            }
            return new PropagatedSignature(returnType, receiverType, valueParameters, typeParameters, Collections.<String>emptyList(), false);
        }

        @Override
        public void reportSignatureErrors(
                
                @NotNull CallableMemberDescriptor descriptor,
                
                @NotNull List<String> signatureErrors
        ) {
            if (descriptor == null) {
                throwNullParameterError(5);
                throw null;
            }
            if (signatureErrors == null) {
                throwNullParameterError(6);
                throw null;
            }
            throw new UnsupportedOperationException("Should not be called");
        }

        public static void throwNullParameterError(int i) {
            String format;
            Object[] objArr = new Object[3];
            switch (i) {
                case 1:
                    objArr[0] = "owner";
                    break;
                case 2:
                    objArr[0] = "returnType";
                    break;
                case 3:
                    objArr[0] = "valueParameters";
                    break;
                case 4:
                    objArr[0] = "typeParameters";
                    break;
                case 5:
                    objArr[0] = "descriptor";
                    break;
                case 6:
                    objArr[0] = "signatureErrors";
                    break;
                default:
                    objArr[0] = "method";
                    break;
            }
            objArr[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/SignaturePropagator$1";
            if (i != 5 && i != 6) {
                objArr[2] = "resolvePropagatedSignature";
            } else {
                objArr[2] = "reportSignatureErrors";
            }
            format = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr);
            throw new IllegalArgumentException(format);
        }
    };

    class PropagatedSignature {
        @NotNull
        public final AdType returnType;
        @Nullable
        public final AdType receiverType;
        @NotNull
        public final List<ValueParameterInfo> valueParameters;
        @NotNull
        public final List<TypeArgumentInfo> typeParameters;
        @NotNull
        public final List<String> errors;
        public final boolean stableParameterNames;


        public PropagatedSignature(
                @NotNull AdType returnType,
                @Nullable AdType receiverType,
                @NotNull List<ValueParameterInfo> valueParameters,
                @NotNull List<TypeArgumentInfo> typeParameters,
                @NotNull List<String> errors,
                boolean stableParameterNames
        ) {
            if (returnType == null) {
                throwNullArgumentError(0);
                throw null;
            }
            if (valueParameters == null) {
                throwNullArgumentError(1);
                throw null;
            }
            if (typeParameters == null) {
                throwNullArgumentError(2);
                throw null;
            }
            if (errors == null) {
                throwNullArgumentError(3);
                throw null;
            }
            this.returnType = returnType;
            this.receiverType = receiverType;
            this.valueParameters = valueParameters;
            this.typeParameters = typeParameters;
            this.errors = errors;
            this.stableParameterNames = stableParameterNames;
        }

        
        @NotNull
        public AdType getReturnType() {
            if (this.returnType == null) {
                throwNullArgumentError(4);
                throw null;
            }
            return this.returnType;
        }

        
        @NotNull
        public List<TypeArgumentInfo> getTypeParameters() {
            if (this.typeParameters == null) {
                throwNullArgumentError(6);
                throw null;
            }
            return this.typeParameters;
        }

        
        @NotNull
        public List<ValueParameterInfo> getValueParameters() {
            if (this.valueParameters == null) {
                throwNullArgumentError(5);
                throw null;
            }
            return this.valueParameters;
        }

        
        @NotNull
        public List<String> getErrors() {
            if (this.errors == null) {
                throwNullArgumentError(7);
                throw null;
            }
            return this.errors;
        }

        public boolean isStableParameterNames() {
            return this.stableParameterNames;
        }

        @Nullable
        public AdType getReceiverType() {
            return this.receiverType;
        }

        public static void throwNullArgumentError(int i) {
            String format = (i == 4 || i == 5 || i == 6 || i == 7)
                    ? "@NotNull method %s.%s must not return null"
                    : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
            Object[] objArr = new Object[(i == 4 || i == 5 || i == 6 || i == 7) ? 2 : 3];
            switch (i) {
                case 1:
                    objArr[0] = "valueParameters";
                    break;
                case 2:
                    objArr[0] = "typeParameters";
                    break;
                case 3:
                    objArr[0] = "signatureErrors";
                    break;
                case 4:
                case 5:
                case 6:
                case 7:
                    objArr[0] = "kotlin/reflect/jvm/internal/impl/load/java/components/SignaturePropagator$PropagatedSignature";
                    break;
                default:
                    objArr[0] = "returnType";
                    break;
            }
            if (i == 4) {
                objArr[1] = "getReturnType";
            } else if (i == 5) {
                objArr[1] = "getValueParameters";
            } else if (i == 6) {
                objArr[1] = "getTypeParameters";
            } else if (i != 7) {
                objArr[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/SignaturePropagator$PropagatedSignature";
            } else {
                objArr[1] = "getErrors";
            }
            if (!(i == 4 || i == 5 || i == 6 || i == 7)) {
                objArr[2] = "<init>";
            }
            format = String.format(format, objArr);
            if (i == 4 || i == 5 || i == 6 || i == 7) {
                throw new IllegalStateException(format);
            }
            throw new IllegalArgumentException(format);
        }
    }
}
